// 背景の星(CBack が流す)
class CStar {
	public CBertex m_Pos;
	public int m_nXSt;				// 横の基準位置
	public int m_nYr;				// 回転(0～7)
	public int m_nSpeed;			// 落ちる速さ
	public int m_nZoom;				// 大きさ
	public int m_nColorR, m_nColorG, m_nColorB;

	// 道の中心からのずれで色を決める(離れるほど暗い)
	public void SetColor(int nOffset)
	{
		// An offset of 40 gives nDist 10 and colour (28, 42, 84); an offset of -40 gives the same
		// colour after the sign flip.
		int nDist = nOffset / 4;

		if (nDist < 0)
			nDist = -nDist;
		m_nColorR = 48 - nDist * 2;
		m_nColorG = 72 - nDist * 3;
		m_nColorB = 144 - nDist * 6;
	}
}
