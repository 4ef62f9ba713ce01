/**
 * Holds an integer 3D point that other classes change in place. Add and Sub change this point by
 * another point's components. Copy and the copying constructor take all three values from another
 * point, so later changes to either point stay separate.
 */
class CBertex {

    public int m_nXPos, m_nYPos, m_nZPos;

    public void Set(int x, int y, int z) {
        this.m_nXPos = x;
        this.m_nYPos = y;
        this.m_nZPos = z;
    }

    public void Add(CBertex Vex) {
        this.m_nXPos += Vex.m_nXPos;
        this.m_nYPos += Vex.m_nYPos;
        this.m_nZPos += Vex.m_nZPos;
    }

    CBertex() {
    }

    CBertex(int x, int y, int z) {
        this.m_nXPos = x;
        this.m_nYPos = y;
        this.m_nZPos = z;
    }

    CBertex(CBertex Vex) {
        this.m_nXPos = Vex.m_nXPos;
        this.m_nYPos = Vex.m_nYPos;
        this.m_nZPos = Vex.m_nZPos;
    }

    public void Copy(CBertex Vex) {
        this.m_nXPos = Vex.m_nXPos;
        this.m_nYPos = Vex.m_nYPos;
        this.m_nZPos = Vex.m_nZPos;
    }

    public void Sub(CBertex Vex) {

        this.m_nXPos -= Vex.m_nXPos;
        this.m_nYPos -= Vex.m_nYPos;
        this.m_nZPos -= Vex.m_nZPos;
    }
}
