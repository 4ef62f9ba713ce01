// -- CMonsParam class
// -- オブジェクト番号(CEnemyMove.MoveEnemy の番号)ごとのパラメータ

class CMonsParam {
	// 各行: 番号, フラグ, パターン, HP, 当り判定, 当りマップ, 攻撃力, 得点, 色R, 色G, 色B
	public int[][] m_anPrmTable = {
		{ 0, 0, 0, 1, 4, -1, 0, 0, 0, 0, 0 },										// 自機(WR-02T、WR-01Tはパターン1)
		{ 1, CChrObj.FEWEXPL, 7, 2, 6, -1, 0, 1, 0, 0, 0 },							// 敵の誘導ミサイル
		{ 3, 0, 2, 1, 8, -1, 10, 0, 0, 0, 0 },										// ナパームミサイル
		{ 5, 0, 2, 32, 8, -1, 5, 0, 0, 0, 0 },										// ホーミングミサイル(HPは寿命)
		{ 6, CChrObj.BEAM, 0, 1, 8, -1, 10, 0, 80, 40, 120 },						// バルカン
		{ 7, CChrObj.BEAM | CChrObj.UEKASANE | CChrObj.NOATARI, 0, 1, 5, -1, 0, 0, 160, 160, 80 },	// 敵弾
		{ 8, CChrObj.NOATARI | CChrObj.NO_LOCKON, 4, 1, 0, -1, 0, 0, 0, 0, 0 },		// 爆発の破片(パターン4～6)
		{ 9, CChrObj.OBJ_TEXT | CChrObj.NOATARI | CChrObj.NO_LOCKON, 0, 1, 0, -1, 0, 0, 255, 255, 255 },	// 文字
		{ 10, CChrObj.COLPOLY | CChrObj.NOATARI | CChrObj.NO_LOCKON, 0, 0, 18, -1, 0, 0, 255, 0, 15 },	// 色ポリゴン弾
		{ 13, CChrObj.BEAM | CChrObj.NOATARI, 0, 1, 8, -1, 0, 0, 128, 255, 255 },	// 誘導弾の頭
		{ 14, CChrObj.BEAM | CChrObj.NOATARI, 0, 1, 8, -1, 0, 0, 128, 255, 255 },	// 誘導弾の尾
		{ 15, 0, 3, 1, 12, -1, 6, 0, 0, 0, 0 },										// レーザー
		{ 19, 0, 9, 10, 12, -1, 0, 3, 6, 0, 0 },									// 突っ込んで撃つ(色Rは弾の速さ)
		{ 20, 0, 10, 6, 12, -1, 0, 2, 0, 0, 0 },									// 揺れながら降りる
		{ 23, 0, 11, 30, 16, -1, 0, 10, 6, 5, 0 },									// 下から来る(色Rは弾の速さ、色Gは移動回数)
		{ 24, 0, 12, 4, 10, -1, 0, 1, 0, 0, 0 },									// 回りながら降りる
		{ 29, CChrObj.NOATARI, 8, 1, 6, -1, 0, 0, 0, 0, 0 },						// 敵のレーザー
		{ 30, 0, 13, 20, 14, -1, 0, 5, 7, 0, 0 },									// 下から来て横切る(色Rは弾の速さ)
		{ 43, 0, 14, 8, 10, -1, 0, 3, 0, 0, 0 },									// 追いかけてくる
		{ 44, 0, 16, 60, 20, -1, 0, 20, 0, 0, 0 },									// 全方向に撃つ
		{ 45, 0, 18, 8, 14, -1, 0, 5, 0, 0, 0 },									// アイテムキャリアー
		{ 46, CChrObj.BEAM | CChrObj.NOATARI, 0, 1, 12, -1, 0, 0, 255, 64, 64 },	// 広がる弾
		{ 50, CChrObj.BEAM | CChrObj.NOATARI, 0, 1, 14, -1, 0, 0, 255, 128, 64 },	// 大きくなる玉
		{ 51, 0, 19, 1800, 0, 0, 0, 1000, 0, 0, 0 },								// ボス２(当りマップ０)
		{ 53, 0, 20, 1200, 40, -1, 0, 500, 0, 250, 0 },								// ボス１(色Rは回る角度、色Gは半径)
		{ 54, CChrObj.BEAM | CChrObj.NOATARI, 0, 1, 16, -1, 0, 0, 255, 192, 255 },	// ボス１の弾
		{ 55, 0, 17, 300, 32, -1, 0, 100, 0, 0, 0 },								// 中ボス
	};

	// 番号のパラメータをセット
	public void SetPrm(CChrObj chr, int nNumber) {
		// Linear search on the first column. A number that is not in the table walks i past the
		// last row, and the indexing then throws ArrayIndexOutOfBoundsException.
		int i = 0;
		while (m_anPrmTable[i][0] != nNumber)
			i++;
		// Row layout follows the column comment above. For example, number 24 gives flags 0,
		// pattern 12, HP 4, hit size 10, hit map -1, strength 0 and score 1.
		int[] anPrm = m_anPrmTable[i];

		// The lookup number stays in m_nAlgo, and the tests use that field to find objects of a
		// kind in m_aWork.
		chr.m_nAlgo = nNumber;
		// The flags are replaced, not merged, and WORKUSE is ORed in so the slot always counts as
		// used. Number 7 gives WORKUSE|BEAM|UEKASANE|NOATARI.
		chr.m_nFlag = CChrObj.WORKUSE | anPrm[1];
		chr.m_nPat = anPrm[2];
		chr.m_nHP = anPrm[3];
		chr.m_nHit = anPrm[4];
		chr.m_nHitPat = anPrm[5];
		chr.m_nStr = anPrm[6];
		chr.m_nScore = anPrm[7];
		// The last three columns always go to SetColor, even in rows whose comments say they hold
		// bullet speed, move count, angle or radius.
		chr.SetColor(anPrm[8], anPrm[9], anPrm[10]);
		// Every call also zeroes the three rotation angles, whatever the slot held before.
		chr.m_nXr = 0;											// 自機は InitWork を通らないので角度も戻す
		chr.m_nYr = 0;
		chr.m_nZr = 0;
	}
}
