// -- CInitSub class
// -- 計算系の一部とＯＢＪデータの初期化

class CInitSub {
    /**
     * Flattens the 2D tables from CPolyData and CPolyData2 into row-major arrays on mp, with
     * strides 4 (patterns), 3 (x,y,z points) and 7 (polygons). Entry [y][x] lands at y*stride+x.
     * This must run before CalcNormalVect(T_Stream), which reads the point and polygon arrays.
     */
    public void InitObjData(T_Stream mp) {
        int x, y;
        CPolyData p;
        CPolyData2 q;

        p = new CPolyData();
        q = new CPolyData2();

        // 画像リストのコピー

        mp.m_anPatTable = new int[T_Stream.MAX_PATTERN * 4];
        for (y = 0; y < T_Stream.MAX_PATTERN; y++) {
            for (x = 0; x < 4; x++)
                mp.m_anPatTable[y * 4 + x] = p.m_anPatTable[y][x];
        }

        // 点座標のコピー

        mp.m_anPoint = new int[T_Stream.MAX_POINT * 3];
        for (y = 0; y < T_Stream.MAX_POINT; y++) {
            for (x = 0; x < 3; x++)
                mp.m_anPoint[y * 3 + x] = p.m_anPoint[y][x];
        }

        // ポリゴンデータのコピー

        mp.m_anPolyData = new int[T_Stream.MAX_POLY * 7];
        for (y = 0; y < T_Stream.MAX_POLY; y++) {
            for (x = 0; x < 7; x++)
                mp.m_anPolyData[y * 7 + x] = q.m_anPolyData[y][x];
        }
    }

    /**
     * Returns true when the normal should be flipped. Only the first nonzero axis of the centroid
     * is checked, in the order Y, X, Z. If the normal's component on that axis does not share the
     * centroid's sign, zero included, the answer is true. E.g. centroid (5,0,-3) with normal x = 0
     * gives true. A centroid at the origin gives false.
     */
    public boolean CheckOppositeVect(CBertex p, CBertex p0) {

        if (p0.m_nYPos < 0)                         // セントラル点が上にある
        {
            if (p.m_nYPos < 0) return false;
            else return true;
        } else if (p0.m_nYPos > 0)                    // セントラル点が下にある
        {
            if (p.m_nYPos > 0) return false;
            else return true;
        } else if (p0.m_nXPos < 0)                    // セントラル点が左にある
        {
            if (p.m_nXPos < 0) return false;
            else return true;
        } else if (p0.m_nXPos > 0)                    // セントラル点が右にある
        {
            if (p.m_nXPos > 0) return false;
            else return true;
        } else if (p0.m_nZPos < 0)                    // セントラル点が奥にある
        {
            if (p.m_nZPos < 0) return false;
            else return true;
        } else if (p0.m_nZPos > 0)                    // セントラル点が手前にある
        {
            if (p.m_nZPos > 0) return false;
            else return true;
        } else                                  // セントラルが原点なら無視する
            return false;
    }

    /**
     * Fills whole-degree tables (index 0..359) in two fixed-point scales, 16 and 256. The cast
     * truncates toward zero, so 256*sin(30°) lands a hair under 128 and is stored as 127.
     */
    public void InitSinTable(T_Stream mp) {
        mp.m_anSinTable = new int[360];
        mp.m_anCosTable = new int[360];
        mp.m_anSinTable256 = new int[360];
        mp.m_anCosTable256 = new int[360];
        for (int i = 0; i < 360; i++) {
            mp.m_anSinTable[i] = (int) (16.0 * Math.sin(i * 3.14159265 / 180.0));
            mp.m_anCosTable[i] = (int) (16.0 * Math.cos(i * 3.14159265 / 180.0));
            mp.m_anSinTable256[i] = (int) (256.0 * Math.sin(i * 3.14159265 / 180.0));
            mp.m_anCosTable256[i] = (int) (256.0 * Math.cos(i * 3.14159265 / 180.0));
        }
    }

    /**
     * Computes an unnormalised integer normal for a triangle, so its length grows with the square
     * of the edge length.
     */
    public void CalcNormalVect(CBertex p, int dir,
                               int ax, int ay, int az,
                               int bx, int by, int bz,
                               int cx, int cy, int cz) {
        CBertex p0;

        // These are the components of (b−a)×(c−b).
        p.m_nXPos = (by - ay) * (cz - bz) - (bz - az) * (cy - by);
        p.m_nYPos = (bz - az) * (cx - bx) - (bx - ax) * (cz - bz);
        p.m_nZPos = (bx - ax) * (cy - by) - (by - ay) * (cx - bx);

        // セントラル点を計算する
        p0 = new CBertex();
        // The centroid uses integer division, which truncates toward zero.
        p0.m_nXPos = (ax + bx + cx) / 3;
        p0.m_nYPos = (ay + by + cy) / 3;
        p0.m_nZPos = (az + bz + cz) / 3;

        // 中心座標から法線ベクターを見て、方向が逆なら法線ベクターを反転
        if (CheckOppositeVect(p, p0)) {
            p.m_nXPos = -p.m_nXPos;
            p.m_nYPos = -p.m_nYPos;
            p.m_nZPos = -p.m_nZPos;
        }

        // ポリゴンの表裏の関係で法線ベクターを反転しなければならない場合
        if (dir == 1) {
            p.m_nXPos = -p.m_nXPos;
            p.m_nYPos = -p.m_nYPos;
            p.m_nZPos = -p.m_nZPos;
        }
    }

    /**
     * For a quad, the normal still comes from the first three vertices only; the fourth affects
     * just the centroid used for orientation.
     */
    public void CalcNormalVect(CBertex p, int dir,
                               int _ax, int _ay, int _az,
                               int _bx, int _by, int _bz,
                               int _cx, int _cy, int _cz,
                               int _dx, int _dy, int _dz) {

        p.m_nXPos = (_by - _ay) * (_cz - _bz) - (_bz - _az) * (_cy - _by);
        p.m_nYPos = (_bz - _az) * (_cx - _bx) - (_bx - _ax) * (_cz - _bz);
        p.m_nZPos = (_bx - _ax) * (_cy - _by) - (_by - _ay) * (_cx - _bx);

        // セントラル点を計算する
        CBertex p0;
        p0 = new CBertex();
        p0.m_nXPos = (_ax + _bx + _cx + _dx) / 4;
        p0.m_nYPos = (_ay + _by + _cy + _dy) / 4;
        p0.m_nZPos = (_az + _bz + _cz + _dz) / 4;

        // 中心座標から法線ベクターを見て、方向が逆なら法線ベクターを反転
        if (CheckOppositeVect(p, p0)) {
            p.m_nXPos = -p.m_nXPos;
            p.m_nYPos = -p.m_nYPos;
            p.m_nZPos = -p.m_nZPos;
        }

        // ポリゴンの表裏の関係で法線ベクターを反転しなければならない場合
        if (dir == 1) {
            p.m_nXPos = -p.m_nXPos;
            p.m_nYPos = -p.m_nYPos;
            p.m_nZPos = -p.m_nZPos;
        }
    }

    /**
     * Reads each polygon row: column 0 is the vertex count, bit 0 of column 2 is the flip flag,
     * and columns 3–6 are point numbers, each scaled by 3 into m_anPoint. Rows whose count is
     * neither 3 nor 4 keep a freshly constructed vector.
     */
    public void CalcNormalVect(T_Stream mp) {
        int y;

        mp.m_aNormVect = new CBertex[T_Stream.MAX_POLY];
        y = 0;
        do {
            mp.m_aNormVect[y] = new CBertex();

            int xx, yy, zz, ww;

            // 番号を頂点座標外パレットの番号に変換
            xx = mp.m_anPolyData[y * 7 + 3] * 3;
            yy = mp.m_anPolyData[y * 7 + 4] * 3;
            zz = mp.m_anPolyData[y * 7 + 5] * 3;
            ww = mp.m_anPolyData[y * 7 + 6] * 3;

            if (mp.m_anPolyData[y * 7] == 3){
                CalcNormalVect(mp.m_aNormVect[y], mp.m_anPolyData[y * 7 + 2] & 1,
                        mp.m_anPoint[xx + 0], mp.m_anPoint[xx + 1], mp.m_anPoint[xx + 2],
                        mp.m_anPoint[yy + 0], mp.m_anPoint[yy + 1], mp.m_anPoint[yy + 2],
                        mp.m_anPoint[zz + 0], mp.m_anPoint[zz + 1], mp.m_anPoint[zz + 2]);
            }
            else
                if (mp.m_anPolyData[y * 7] == 4){
                    CalcNormalVect(mp.m_aNormVect[y], mp.m_anPolyData[y * 7 + 2] & 1,
                            mp.m_anPoint[xx + 0], mp.m_anPoint[xx + 1], mp.m_anPoint[xx + 2],
                            mp.m_anPoint[yy + 0], mp.m_anPoint[yy + 1], mp.m_anPoint[yy + 2],
                            mp.m_anPoint[zz + 0], mp.m_anPoint[zz + 1], mp.m_anPoint[zz + 2],
                            mp.m_anPoint[ww + 0], mp.m_anPoint[ww + 1], mp.m_anPoint[ww + 2]);
                }
        } while ((++y) < T_Stream.MAX_POLY);
    }

    /**
     * Creates MAX_CHAR objects, each numbered by its slot, then wires the player and option to
     * slots 0 and 1. mp.m_Game must exist before this runs.
     */
    public void InitWork(T_Stream mp) {
        int i;

        mp.m_aWork = new CChrObj[T_Stream.MAX_CHAR];
        i = 0;
        do {
            mp.m_aWork[i] = new CChrObj();
            CChrObj tp = mp.m_aWork[i];

            tp.m_nWorkNo = i;

            tp.Init(T_Stream.MAX_POINT);
            tp.m_Pos.m_nXPos = 0;
            tp.m_Pos.m_nYPos = 0;
            tp.m_Pos.m_nZPos = 0;
            tp.m_nXr = 0;
            tp.m_nYr = 0;
            tp.m_nZr = 0;
        } while ((++i) < T_Stream.MAX_CHAR);
        mp.m_Game.m_Play = mp.m_aWork[0];
        mp.m_Game.m_Opt = mp.m_aWork[1];
    }

    /**
     * Only clears the two mouse counters.
     */
    public void Init(T_Stream mp) {
        mp.m_nMouseLeft = mp.m_nMouseRight = 0;
    }
}
