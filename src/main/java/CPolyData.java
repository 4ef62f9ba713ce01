// 仮データ：元の３Ｄモデルが無いので全て０(ポリゴンのモデルは何も表示されない)
// Placeholder: the 3D model art is missing, so every pattern and vertex is zero.
class CPolyData {

// パターンごとに：開始ポリゴン, 終了ポリゴン, 開始頂点, 終了頂点
public int m_anPatTable[][] = new int[T_Stream.MAX_PATTERN][4];

// 頂点ごとに：X, Y, Z
public int m_anPoint[][] = new int[T_Stream.MAX_POINT][3];

}
