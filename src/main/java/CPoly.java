// 表示オブジェクト(T_Stream.m_aDispObj の型、メンバーは使われていない)
class CPoly {
}
