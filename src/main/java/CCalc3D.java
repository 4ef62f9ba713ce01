/**
 * Transforms CBertex points in place, using lookup tables of sine and cosine for whole degrees.
 * Init must run first to fill the tables that Rotate reads; TransWorld and Move need no tables.
 * Every result is truncated to int after each call, so repeated transforms round toward zero each
 * time.
 */
class CCalc3D {

    double[] m_adSinTable, m_adCosTable;

    int m_nOutXPos, m_nOutYPos, m_nOutZPos;

    // Converts to world axes: Y becomes -Z, Z becomes the old Y.
    public void TransWorld(CBertex Vex) {
        // For example, (1,2,3) becomes (1,-3,2).
        double x, y, z;
        x = Vex.m_nXPos;
        y = Vex.m_nYPos;
        z = Vex.m_nZPos;
        double t;
        t = y;
        y = -z;
        z = t;
        Vex.m_nXPos = (int) x;
        Vex.m_nYPos = (int) y;
        Vex.m_nZPos = (int) z;
    }

    public void Init() {
        MakeSinTable();

    }

    // Rotates around Z, then Y, then X (angles in degrees).
    public void Rotate(CBertex Vex, int xa, int ya, int za) {
        // Angles index the tables directly, so each must be 0..359. For example, za=90 turns
        // (100,0,0) into almost (0,100,0), but the int cast truncates the y value to 99.
        double x, y, z;
        double t;

        x = Vex.m_nXPos;
        y = Vex.m_nYPos;
        z = Vex.m_nZPos;

        t = x * m_adCosTable[za] - y * m_adSinTable[za];
        y = x * m_adSinTable[za] + y * m_adCosTable[za];
        x = t;

        t = x * m_adCosTable[ya] + z * m_adSinTable[ya];
        z = -x * m_adSinTable[ya] + z * m_adCosTable[ya];
        x = t;

        t = y * m_adCosTable[xa] - z * m_adSinTable[xa];
        z = y * m_adSinTable[xa] + z * m_adCosTable[xa];
        y = t;

        Vex.m_nXPos = (int) x;
        Vex.m_nYPos = (int) y;
        Vex.m_nZPos = (int) z;
    }

    public void MakeSinTable() {

        m_adSinTable = new double[360];
        m_adCosTable = new double[360];
        // Entry i holds the value for i degrees.
        for (int i = 0; i < 360; i++) {
            m_adSinTable[i] = Math.sin(3.141592 * i / 180.0);
            m_adCosTable[i] = Math.cos(3.141592 * i / 180.0);
        }
    }

    public void Move(CBertex Vex, int x, int y, int z) {
        Vex.m_nXPos += x;
        Vex.m_nYPos += y;
        Vex.m_nZPos += z;
    }

}
