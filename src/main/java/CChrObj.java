/**
 * Holds the state of one game object: position and movement points, rotation angles in degrees,
 * display coordinates, color, hit and score values, and a bit set of flags. SetFlag, ResetFlag and
 * GetFlag set, clear and test masks built from the constants, which can be ORed together. The
 * angle helpers bring values that callers have changed back into 0..359.
 */
class CChrObj {

    static final int WORKUSE = 0x0001;
    static final int NOATARI = 0x0002;
    static final int BEAM = 0x0004;
    static final int DELETE = 0x0008;
    static final int NO_LOCKON = 0x0010;
    static final int AVERAGE = 0x0020;

    static final int NO_MOVE = 0x0040;
    static final int FLASH = 0x0080;
    static final int NO_DISP = 0x0100;
    static final int USER = 0x0200;
    static final int DELETE2 = 0x0400;
    static final int UEKASANE = 0x0800;
    static final int LINE = 0x1000;
    static final int FEWEXPL = 0x2000;

    static final int FRAME = 0x4000;
    static final int SLOW = 0x8000;
    static final int NO_VCALC = 0x10000;
    static final int NO_FRAME = 0x20000;
    static final int COLPOLY = 0x40000;
    static final int OBJ_TEXT = 0x80000;
    static final int FLASH_NEXT = 0x100000;
    static final int BOSS_FLAG = 0x200000;

    public CBertex m_Pos;
    public int m_nFlag;
    public int m_nXr;
    public int m_nYr;
    public int m_nZr;

    public int m_nDispX;
    public int m_nDispY;
    public int m_nDispZ;

    public int m_nPointNo;
    public int[] m_anCalcBuf;
    public int m_nMovCount;

    public CBertex m_Mov;

    public int m_nZoom = 100;
    public int m_nHP = 1;

    public int m_nPat;
    public int m_nHit;
    public int m_nHitPat = -1;
    public int m_nStr;

    public int m_nAlgo;
    public int m_nWork1;
    public int m_nWork2;
    public int m_nColorR;
    public int m_nColorG;
    public int m_nColorB;

    public int m_nParts;
    public int m_nFlash;
    public int m_nScore;
    public int m_nWorkNo;

    // Adds the given amounts to the RGB color.
    public void AddPalette(int r, int g, int b) {

        // Components are not clamped here.
        m_nColorR += r;
        m_nColorG += g;
        m_nColorB += b;
    }

    public void SetPos(int x, int y, int z) {
        m_Pos.m_nXPos = x;
        m_Pos.m_nYPos = y;
        m_Pos.m_nZPos = z;
    }

    public void SetColor(int r, int g, int b) {
        m_nColorR = r;
        m_nColorG = g;
        m_nColorB = b;
    }

    public void SetFlag(int nFlag) {
        m_nFlag |= nFlag;
    }

    public void AmendWork1() {
        // Only one 360 step is applied, so a value ends in 0..359 only if it started in -360..719;
        // 725 becomes 365.
        if (m_nWork1 >= 360) {
            m_nWork1 -= 360;
        }
        if (m_nWork1 < 0) {
            m_nWork1 += 360;
        }
    }

    CChrObj() {
        m_Pos = new CBertex();
        m_Mov = new CBertex();
    }

    public void Init(int nPoint) {
        // The buffer holds three ints per point, so Init(8) allocates 24 entries, replacing any
        // earlier buffer.
        m_nPointNo = nPoint;
        m_anCalcBuf = new int[nPoint * 3]; // x, y, z per point
    }

    public boolean GetFlag(int nFlag) {
        // Returns true when any bit of the mask is set, so GetFlag(WORKUSE | DELETE) holds if
        // either flag is on.
        if ((m_nFlag & nFlag) == 0) {
            return false;
        }
        return true;
    }

    public void ResetFlag(int nFlag) {
        m_nFlag &= ~nFlag;
    }

    public void AmendAngle() {
        // Applies the same single-step correction as AmendWork1 to each angle on its own.
        if (m_nXr < 0) {
            m_nXr += 360;
        } else if (m_nXr >= 360) {
            m_nXr -= 360;
        }
        if (m_nYr < 0) {
            m_nYr += 360;
        } else if (m_nYr >= 360) {
            m_nYr -= 360;
        }
        if (m_nZr < 0) {
            m_nZr += 360;
        } else if (m_nZr >= 360) {
            m_nZr -= 360;
        }
    }

}
