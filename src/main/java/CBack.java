/*
 * Paints a moving background into the Graphics taken from the T_Stream: a black fill, falling blue
 * streaks, and colored rotating quadrilaterals that drop through a 140-pixel strip centred on
 * screen and sway along a sine curve. The constructor creates the star objects through InitVari,
 * and Init must then run InitStar to place them before the first DrawBack. Each DrawBack moves
 * every streak and star one step and advances the shared scroll phase m_nScrollY. Items that leave
 * the bottom restart above the top.
 */
import java.awt.Color;
import java.awt.Graphics;

class CBack {
	static final int MAX_STAR = 72;
	static final int ROAD_WIDTH = 140;
	static final int MAX_LINE = 24;

	public int m_nWork1, m_nWork2;

	public T_Stream m_App;
	public Graphics m_Grp;
	public int SCR_WIDTH;
	public int SCR_HEIGHT;

	public CStar m_aStar[];
	// Star polygon corners for each of the 8 rotation steps
	public int[][][] m_anColPolyPts = {
		{{-32, -32}, {32, -32}, {32, 32}, {-32, 32}},
		{{-25,-37}, {37, -25}, {25, 37}, {-37, 25}},
		{{-17, -42}, {42, -17}, {17, 42}, {-42, 17}},
		{ { -9, -44 }, { 44, -9 }, { 9, 44 }, { -44, 9 } },
		{{0, -45}, {45, 0}, {0, 45}, {-45, 0}},
		{{9, -44}, {44, 9}, {-9, 44}, {-44, -9}},
		{{17, -42}, {42, 17}, {-17, 42}, {-42, -17}},
		{{25, -37}, {37, 25}, {-25, 37}, {-37, -25}},
		};

	public int m_nScrollY;
	public int m_nAddX;

	public int[] m_aLineX = new int[MAX_LINE];
	public int[] m_aLineY = new int[MAX_LINE];

	/**
	 * For a 240-pixel-wide screen the road's left edge is 50, so stars start at x 50..189.
	 */
	CBack(T_Stream Stream, int nWidth, int nHeight)
	{
		m_App = Stream;
		m_Grp = Stream.m_OffsGraph;

		SCR_WIDTH = nWidth;
		SCR_HEIGHT = nHeight;

		// left edge of the road, centred on screen
		m_nAddX = (nWidth-ROAD_WIDTH)/2;

		InitVari();
	}

	/**
	 * Scales each corner of row m_nYr by m_nZoom percent and adds the star position, repeating the
	 * first corner to close the shape; corner (-32,-32) at zoom 50 on a star at (100,40) becomes
	 * (84,24).
	 */
	public void DrawStarSub(Graphics Grp, CStar pStar)
	{
		int nZoom = pStar.m_nZoom;

		Grp.fillPolygon(new int[] {
			m_anColPolyPts[pStar.m_nYr][0][0]*nZoom/100+pStar.m_Pos.m_nXPos,
			m_anColPolyPts[pStar.m_nYr][1][0]*nZoom/100+pStar.m_Pos.m_nXPos,
			m_anColPolyPts[pStar.m_nYr][2][0]*nZoom/100+pStar.m_Pos.m_nXPos,
			m_anColPolyPts[pStar.m_nYr][3][0]*nZoom/100+pStar.m_Pos.m_nXPos,
			m_anColPolyPts[pStar.m_nYr][0][0]*nZoom/100+pStar.m_Pos.m_nXPos},
		new int[] {
			m_anColPolyPts[pStar.m_nYr][0][1]*nZoom/100+pStar.m_Pos.m_nYPos,
			m_anColPolyPts[pStar.m_nYr][1][1]*nZoom/100+pStar.m_Pos.m_nYPos,
			m_anColPolyPts[pStar.m_nYr][2][1]*nZoom/100+pStar.m_Pos.m_nYPos,
			m_anColPolyPts[pStar.m_nYr][3][1]*nZoom/100+pStar.m_Pos.m_nYPos,
			m_anColPolyPts[pStar.m_nYr][0][1]*nZoom/100+pStar.m_Pos.m_nYPos}
			, 5);
	}


	public void InitVari()
	{
		int i;

		m_aStar = new CStar[MAX_STAR];
		for (i = 0; i < MAX_STAR; i++) {
			m_aStar[i] = new CStar();
			m_aStar[i].m_Pos = new CBertex();
		}
	}

	public void InitStar()
	{
		int i, j;

		for (i = 0; i < MAX_STAR; i++) {
			CStar pStar = m_aStar[i];
			pStar.m_nXSt = (int) (Math.random() * ROAD_WIDTH) + m_nAddX;
			pStar.m_Pos.m_nYPos = (int) (Math.random() * SCR_HEIGHT);

			pStar.m_nYr = (int) (Math.random() * 4);
			pStar.SetColor(pStar.m_nXSt-m_nAddX-ROAD_WIDTH/2);
			// Speed runs 2..10 and zoom 30..65 across the 72 stars, so later stars fall faster and
			// look larger.
			pStar.m_nSpeed = i / 8 + 2;
			pStar.m_nZoom = i/2 + 30;
		}
		for (j=0; j<MAX_LINE; j++) {
			m_aLineX[j] = (int)(Math.random()*SCR_WIDTH);
			m_aLineY[j] = (int)(Math.random()*SCR_HEIGHT);
		}
	}

	public void DrawBack(Graphics pGraph)
	{
		DrawStar();
		m_nScrollY += 4;

		if (m_nScrollY >= 360)
			m_nScrollY -= 360;

	}

	public void DrawStar()
	{
		int i, j;

		m_Grp.setColor(Color.black);
		m_Grp.fillRect(0, 0, SCR_WIDTH, SCR_HEIGHT);

		// falling speed lines
		m_Grp.setColor(new Color(40,80,160));
		for (j=0; j<MAX_LINE; j++) {
			// Each streak moves its own 32-pixel length per frame and, once past SCR_HEIGHT+48,
			// restarts 32..95 pixels above the top at a new x.
			m_aLineY[j] +=32;
			if (m_aLineY[j] >= SCR_HEIGHT + 16*3) {
				m_aLineX[j] = (int)(Math.random()*SCR_WIDTH);
				m_aLineY[j] = -32 - (int)(Math.random()*64);
			}
			m_Grp.drawLine(m_aLineX[j], m_aLineY[j], m_aLineX[j], m_aLineY[j]+32);
		}

		for (i = 0; i < MAX_STAR; i++) {
			CStar pStar = m_aStar[i];
			pStar.m_Pos.m_nYPos += pStar.m_nSpeed;
			pStar.m_nYr++;
			// The mask wraps the rotation step through the eight rows of m_anColPolyPts.
			pStar.m_nYr &= 7;
			// restart the star above the screen once it has left the bottom
			if (pStar.m_Pos.m_nYPos >= SCR_HEIGHT + 4*16) {
				pStar.m_nXSt = (int) (Math.random() * ROAD_WIDTH) + m_nAddX;
				j	= (pStar.m_nXSt - m_nAddX - ROAD_WIDTH/2) / 4;
				if(j<0)
					j = -j;
				pStar.m_Pos.m_nYPos = -(4*16);

				pStar.SetColor(pStar.m_nXSt-m_nAddX-ROAD_WIDTH/2);
			}

			// sway sideways along a sine wave that scrolls with m_nScrollY
			pStar.m_Pos.m_nXPos = pStar.m_nXSt + m_App.m_anSinTable256[(pStar.m_Pos.m_nYPos+4*16+360-m_nScrollY)%360]/3;
			m_Grp.setColor(new Color(pStar.m_nColorR, pStar.m_nColorG, pStar.m_nColorB));

			DrawStarSub(m_Grp, pStar);


		}

	}

    public void Init()
	{
		InitStar();
	}

}
