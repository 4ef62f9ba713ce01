class CBertex {

    public int m_nXPos, m_nYPos, m_nZPos;

    public void Set(int x, int y, int z) {
        this.m_nXPos = x;
        this.m_nYPos = y;
        this.m_nZPos = z;
    }

    public void Add(CBertex Copy) {
        this.m_nXPos += Copy.m_nXPos;
        this.m_nYPos += Copy.m_nYPos;
        this.m_nZPos += Copy.m_nZPos;
    }

    CBertex() {
    }

    CBertex(int x, int y, int z) {
        this.m_nXPos = x;
        this.m_nYPos = y;
        this.m_nZPos = z;
    }

    CBertex(CBertex Copy) {
        this.m_nXPos = Copy.m_nXPos;
        this.m_nYPos = Copy.m_nYPos;
        this.m_nZPos = Copy.m_nZPos;
    }

    public void Copy(CBertex Copy) {
        this.m_nXPos = Copy.m_nXPos;
        this.m_nYPos = Copy.m_nYPos;
        this.m_nZPos = Copy.m_nZPos;
    }

    public void Sub(CBertex Copy) {

        this.m_nXPos -= Copy.m_nXPos;
        this.m_nYPos -= Copy.m_nYPos;
        this.m_nZPos -= Copy.m_nZPos;
    }
}
