/**
 * Manages slots of the shared m_App.m_aWork array. Each search method scans a fixed index range
 * for the first free object, resets it with InitWork and returns its index, or -1 when the range
 * has none. The flag constants are bit masks with the same values as those in CChrObj. InitWork
 * clears every flag, including WORKUSE, so the caller must set WORKUSE on the returned slot; until
 * then the next search returns the same slot again.
 */
class CChrControl {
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

    public T_Stream m_App;

    public int m_nOutRange;

    CChrControl(T_Stream App) {
        m_App = App;
        m_nOutRange = T_Stream.OUT_RANGE;
    };

    public void ClearNormalBeam() {
        int i;
        CChrObj pObj;
        for (i = T_Stream.MAX_BEAM; i < T_Stream.MAX_MONS; i++) {
            pObj = m_App.m_aWork[i];
            // Frees middle-range objects whose m_nAlgo is 7 or 52 by clearing WORKUSE only; their
            // other fields remain until the slot is reused.
            if (((pObj.GetFlag(WORKUSE)) && ((pObj.m_nAlgo == 7) || (pObj.m_nAlgo == 52)))) {
                pObj.ResetFlag(WORKUSE);
            }
        }
    }

    public void InitWork(CChrObj Chr) {
        // Fields such as m_Pos, m_Mov, m_nHP, m_nAlgo and the colors keep the previous occupant's
        // values and must be set by the caller.
        Chr.m_nFlag = 0;
        Chr.m_nDispX = m_nOutRange;
        Chr.m_nDispY = m_nOutRange;
        Chr.m_nZoom = 100;
        Chr.m_nHit = 0;
        Chr.m_nWork1 = 0;
        Chr.m_nWork2 = 0;
        Chr.m_nMovCount = 0;
        Chr.m_nXr = 0;
        Chr.m_nYr = 0;
        Chr.m_nZr = 0;
    }

    // Finds and initializes a free slot among 140..249.
    public int SearchWorkExpl() {
        int i;

        for (i = T_Stream.MAX_MONS; i < T_Stream.MAX_CHAR; i++) {
            if (!m_App.m_aWork[i].GetFlag(WORKUSE | DELETE)) {
                InitWork(m_App.m_aWork[i]);
                return i;
            }
        }
        return -1;
    }

    // Finds and initializes a free slot among 40..139.
    public int SearchWork() {
        int i;

        for (i = T_Stream.MAX_BEAM; i < T_Stream.MAX_MONS; i++) {
            if (!m_App.m_aWork[i].GetFlag(WORKUSE | DELETE)) {
                InitWork(m_App.m_aWork[i]);
                return i;
            }
        }
        return -1;
    }

    // Finds and initializes a free slot among 2..39.
    public int SearchWorkP() {
        int i;

        for (i = 2; i < T_Stream.MAX_BEAM; i++) {
            if (!m_App.m_aWork[i].GetFlag(WORKUSE | DELETE)) {
                InitWork(m_App.m_aWork[i]);
                return i;
            }
        }
        return -1;
    }

    // Checks only the odd slots below 249.
    public int SearchWork2() {
        int i;
        CChrObj pChr;

        for (i = 1; i < 249; i += 2) {
            pChr = m_App.m_aWork[i];
            // Unlike the other searches, this one treats a slot marked DELETE but not WORKUSE as
            // free.
            if (!pChr.GetFlag(WORKUSE)) {
                InitWork(pChr);
                return i;
            }
        }
        return -1;
    }

}
