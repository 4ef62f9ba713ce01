/**
 * Runs one frame of behaviour for every active object in the shared work array that T_Stream owns.
 * Move walks the slots and MoveEnemy dispatches on each object's m_nAlgo to one Mons_ routine,
 * which moves the object, spawns children and tests collisions. The Make helpers claim a slot
 * through m_App.GetWork and fill in its position, its fixed-point accumulator m_Mov, and its angle
 * and speed in m_nWork1 and m_nWork2, which the matching Mons_ routine then reads on later frames.
 * Collisions go through circle tests in the XZ plane and 24x24 bitmap tests. Init must run before
 * Move, because it binds m_App and m_Play (slot 0).
 */
class CEnemyMove
{
	/**
	 * Bit flags stored in each object's flag word and handled through SetFlag, ResetFlag and
	 * GetFlag. Each one is a distinct power of two, so callers can OR several into one mask, as
	 * SearchNearEnemy does. DeleteEnemyOut clears all of them at once by zeroing m_nFlag.
	 */
	static final	int	WORKUSE		= 1;
	static final	int	NOATARI		= 2;
	static final	int	BEAM		= 4;
	static final	int	DELETE		= 8;
	static final	int	NO_LOCKON	= 16;
	static final	int	AVERAGE		= 32;
	static final	int	NO_MOVE		= 64;
	static final	int	FLASH		= 128;
	static final	int	NO_DISP		= 256;
	static final	int	USER		= 512;
	static final	int	DELETE2		= 1024;
	static final	int	UEKASANE	= 2048;
	static final	int	LINE		= 4096;
	static final	int	FEWEXPL		= 8192;
	static final	int	FRAME		= 16384;
	static final	int	SLOW		= 32768;
	static final	int	NO_VCALC	= 65536;
	static final	int	NO_FRAME	= 131072;
	static final	int	COLPOLY		= 262144;
	static final	int	OBJ_TEXT	= 524288;
	static final	int	FLASH_NEXT	= 1048576;
	static final	int	BOSS_FLAG	= 2097152;

	/**
	 * Slot index of the loop in Move. It is a field rather than a local, so the number of the slot
	 * being processed stays readable while MoveEnemy runs.
	 */
	public	int		m_nMovEnemy;
	/**
	 * Set by Init. Used together with SCR_HEIGHT as the screen bounds that the m_nDispX and
	 * m_nDispY off-screen tests compare against.
	 */
	public	int		SCR_WIDTH;
	public	int		SCR_HEIGHT;
	/**
	 * Scratch result of CalcPointVect. Every call overwrites it, so callers copy its fields out
	 * straight away, as MakeNormalBeam and Mons023_Sub do.
	 */
	public	CBertex	m_Vect;
	/**
	 * Slot 0 of the work array, bound in Init. Move's loop starts at 1, so this object is never
	 * dispatched here.
	 */
	CChrObj				m_Play;
	/**
	 * Squared XZ distance to the enemy found by the last SearchNearEnemy call. It stays at 999999
	 * when no candidate qualifies, and Mons_005 reads it right after that call.
	 */
	public	int		m_nDistance;
	public	T_Stream	m_App;

	/**
	 * Geometry of the bitmap hit area: 24 columns by 24 rows of 10-unit cells, which gives a 240
	 * by 240 area centred on the target.
	 */
	static final	int		HT_PI_WI	= 10;
	static final	int		HT_PI_HE	= 10;
	static final	int		HT_PI_XC	= 24;
	static final	int		HT_PI_YC	= 24;
	static final	int		HT_WIDTH	= HT_PI_WI*HT_PI_XC;
	static final	int		HT_HEIGHT	= HT_PI_HE*HT_PI_YC;
	/**
	 * One 24-row bitmap per hit pattern, chosen by m_nHitPat. Each int is a 24-bit row mask where
	 * 0x800000 is column 0. CheckAtari_2 reads the rows in reverse order, so the first row stored
	 * here covers the largest Z.
	 */
	public	int[][]	anHit2_Table	=
	{
		{
			0x00, 0x00, 0x00, 0x00, 0x00FF00, 0x3FFFFC, 0x7FFFFE, 0x7FFFFE, 0x7FFFFE, 0x38FF1C, 
			0x38FF1C, 0x18FF18, 0x00FF00, 0x00FF00, 0x007E00, 0x003C00, 0x000000, 0x000000, 
			0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 0x000000, 
		},
		{
			0x00, 0x00, 0x00, 0x00, 0x00FF00, 0x0FFFF0, 0x1FFFF8, 0x1FFFF8, 0x1FFFF8, 0x08FF10, 
			0x18FF18, 0x18FF18, 0x00FF00, 0x00FF00, 0x007E00, 0x003C00, 0x003C00, 0x003C00, 
			0x007E00, 0x007E00, 0x000000, 0x000000, 0x000000, 0x000000, 
		},
	};
	/**
	 * 85 RGB rows, indices 0 to 84. Mons_010 steps through them modulo 85, and MakeAngleColPoly
	 * picks the starting row as m_nSinCount % 75.
	 */
	public	int[][]	m_anColPolyTable	=
	{
		{0xFF, 0x00, 0x0F},
		{0xFF, 0x00, 0x1E},
		{0xFF, 0x00, 0x2D},
		{0xFF, 0x00, 0x3C},
		{0xFF, 0x00, 0x4B},
		{0xFF, 0x00, 0x5A},
		{0xFF, 0x00, 0x69},
		{0xFF, 0x00, 0x78},
		{0xFF, 0x00, 0x87},
		{0xFF, 0x00, 0x96},
		{0xFF, 0x00, 0xA5},
		{0xFF, 0x00, 0xB4},
		{0xFF, 0x00, 0xC3},
		{0xFF, 0x00, 0xD2},
		{0xFF, 0x00, 0xE1},
		{0xFF, 0x00, 0xF0},
		{0xFF, 0x00, 0xFF},
		{0xF7, 0x07, 0xFF},
		{0xF0, 0x0F, 0xFF},
		{0xE8, 0x16, 0xFF},
		{0xE1, 0x1E, 0xFF},
		{0xD9, 0x25, 0xFF},
		{0xD2, 0x2D, 0xFF},
		{0xCA, 0x34, 0xFF},
		{0xC3, 0x3C, 0xFF},
		{0xBB, 0x43, 0xFF},
		{0xB4, 0x4B, 0xFF},
		{0xAC, 0x52, 0xFF},
		{0xA5, 0x5A, 0xFF},
		{0x9D, 0x61, 0xFF},
		{0x96, 0x69, 0xFF},
		{0x8E, 0x70, 0xFF},
		{0x87, 0x78, 0xFF},
		{0x7F, 0x7F, 0xFF},
		{0x7F, 0x87, 0xF7},
		{0x7F, 0x8E, 0xF0},
		{0x7F, 0x96, 0xE8},
		{0x7F, 0x9D, 0xE1},
		{0x7F, 0xA5, 0xD9},
		{0x7F, 0xAC, 0xD2},
		{0x7F, 0xB4, 0xCA},
		{0x7F, 0xBB, 0xC3},
		{0x7F, 0xC3, 0xBB},
		{0x7F, 0xCA, 0xB4},
		{0x7F, 0xD2, 0xAC},
		{0x7F, 0xD9, 0xA5},
		{0x7F, 0xE1, 0x9D},
		{0x7F, 0xE8, 0x96},
		{0x7F, 0xF0, 0x8E},
		{0x7F, 0xF7, 0x87},
		{0x7F, 0xFF, 0x7F},
		{0x87, 0xFF, 0x78},
		{0x8E, 0xFF, 0x70},
		{0x96, 0xFF, 0x69},
		{0x9D, 0xFF, 0x61},
		{0xA5, 0xFF, 0x5A},
		{0xAC, 0xFF, 0x52},
		{0xB4, 0xFF, 0x4B},
		{0xBB, 0xFF, 0x43},
		{0xC3, 0xFF, 0x3C},
		{0xCA, 0xFF, 0x34},
		{0xD2, 0xFF, 0x2D},
		{0xD9, 0xFF, 0x25},
		{0xE1, 0xFF, 0x1E},
		{0xE8, 0xFF, 0x16},
		{0xF0, 0xFF, 0x0F},
		{0xF7, 0xFF, 0x07},
		{0xFF, 0xFF, 0x00},
		{0xFF, 0xF0, 0x00},
		{0xFF, 0xE1, 0x00},
		{0xFF, 0xD2, 0x00},
		{0xFF, 0xC3, 0x00},
		{0xFF, 0xB4, 0x00},
		{0xFF, 0xA5, 0x00},
		{0xFF, 0x96, 0x00},
		{0xFF, 0x87, 0x00},
		{0xFF, 0x78, 0x00},
		{0xFF, 0x69, 0x00},
		{0xFF, 0x5A, 0x00},
		{0xFF, 0x4B, 0x00},
		{0xFF, 0x3C, 0x00},
		{0xFF, 0x2D, 0x00},
		{0xFF, 0x1E, 0x00},
		{0xFF, 0x0F, 0x00},
		{0xFF, 0x00, 0x00},
	};
	
	
	/**
	 * Shot that homes on enemies. HP is decremented first and serves as a lifetime. While a target
	 * exists and the new HP is between 1 and 28, the heading turns toward the nearest enemy, and
	 * the shot flies straight otherwise.
	 */
	public	void Mons_005( CChrObj ene_work)
	{
		int	ns;

		ns = SearchNearEnemy( ene_work) ;
		CBertex npos = ene_work.m_Pos;

		ene_work.m_nHP--;
		// SearchNearEnemy returns -1 when nothing qualifies, so that case, and HP outside 1 to 28,
		// skip all steering.
		if( ns != -1 && ene_work.m_nHP > 0 && ene_work.m_nHP < 29 ) {
			npos = m_App.m_aWork[ns].m_Pos;

			ene_work.m_nWork1 += CalcHomingVector( ene_work, npos);
			ene_work.AmendWork1();
			ene_work.m_nWork1 += CalcHomingVector( ene_work, npos);
			ene_work.AmendWork1();
			// The threshold is compared with a squared distance. 3600 is 60 squared, so within 60
			// units a third 10-degree turn step is applied.
			if( m_nDistance <= (30 * 120) ){
				ene_work.m_nWork1 += CalcHomingVector( ene_work, npos);
				ene_work.AmendWork1();
			}
			CalcHomingVectorY( ene_work, npos);
		}

		// m_Mov holds position in 1/256 units. Adding sine times 240 and then shifting right by 8
		// keeps the fractional part between frames.
		ene_work.m_Mov.m_nXPos += (m_App.m_anSinTable[ene_work.m_nWork1] * 240 );
		ene_work.m_Mov.m_nZPos += (m_App.m_anCosTable[ene_work.m_nWork1] * 240 );

		ene_work.m_Pos.m_nXPos = ( ene_work.m_Mov.m_nXPos >> 8 ) ;
		ene_work.m_Pos.m_nZPos = ( ene_work.m_Mov.m_nZPos >> 8 ) ;

		// The off-screen test uses a 48-unit margin and runs before the enemy hit test, so a shot
		// that has left the screen never deals damage.
		if( CheckDispOut( ene_work, 48) ) {
			ene_work.ResetFlag(WORKUSE);
			return;
		}

		// CheckHitNormalShot returns the lowest-numbered enemy slot in contact. That one enemy
		// takes m_nStr damage and the shot is removed.
		int	no = CheckHitNormalShot( ene_work ) ;
		if( no != -1 ) {
			m_App.DamageEnemy( m_App.m_aWork[no], ene_work.m_nStr ) ;
			ene_work.ResetFlag(WORKUSE);
			m_App.PlayEffectG( T_Stream.EFC_HIT) ;
			return ;
		}

		ene_work.m_nYr = ene_work.m_nWork1 ;
	}

	/**
	 * Point-in-circle test in the XZ plane that ignores Y and compares squares to avoid a square
	 * root. The boundary counts as a hit: with RAD 10, dx 6 and dz 8, 100 >= 100 gives true.
	 */
	public	boolean CheckHitXZ( CBertex pos1, CBertex pos2, int RAD )
	{
		int	x, z ;

		x = pos1.m_nXPos - pos2.m_nXPos;
		z = pos1.m_nZPos - pos2.m_nZPos;

		if( (RAD * RAD) >= (x * x + z * z) ) {
			return	true;
		} else {
			return	false;
		}
	}

	/**
	 * Compares against RAD1 squared plus RAD2 squared rather than (RAD1 + RAD2) squared. With
	 * radii 3 and 4 the reach is therefore 5 units, not 7.
	 */
	public	boolean CheckHitXZ( CBertex pos1, CBertex pos2, int RAD1, int RAD2 )
	{
		int	x, z ;

		x = pos1.m_nXPos - pos2.m_nXPos;
		z = pos1.m_nZPos - pos2.m_nZPos;

		if( (RAD1 * RAD1 + RAD2 * RAD2) >= (x * x + z * z) ) {
			return	true;
		} else {
			return	false;
		}
	}


	/**
	 * Enemy bullet. With USER set, m_nWork1 is an angle and m_nWork2 a speed, and motion
	 * accumulates in m_Mov at 1/16 resolution. Without USER, m_nWork1 and m_nWork2 are per-frame X
	 * and Z steps, as MakeNormalBeam sets them.
	 */
	public	void Mons_007( CChrObj ene_work)
	{
		// The player is tested both before and after moving, so a fast bullet can hit at either
		// end of its step. A bullet with HP 1 is removed on contact.
		if( ene_work.m_Pos.m_nYPos >= 0 ) {
			if( CheckHitPlayer( ene_work) ) {
				if( ene_work.m_nHP == 1 ) {
					ene_work.ResetFlag(WORKUSE);
					return;
				}
			}
		}

		// Mons_044 calls this routine twice on a freshly spawned beam, so the same step logic also
		// serves to push new beams forward.
		if( !ene_work.GetFlag(USER) ) {
			ene_work.m_Pos.m_nXPos += ene_work.m_nWork1 ;
			ene_work.m_Pos.m_nZPos += ene_work.m_nWork2 ;
		} else {
			ene_work.m_Mov.m_nXPos
				+= (m_App.m_anSinTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16) ;
			ene_work.m_Mov.m_nZPos
				+= (m_App.m_anCosTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16) ;

			ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4 ;
			ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4 ;
		}

		// A bullet born below the ground plane rises 10 per frame. Once Y is at or above 0, Y is
		// pinned to 0 and UEKASANE is set. Collision is checked only at Y >= 0.
		if( ene_work.m_Pos.m_nYPos < 0 ) {
			ene_work.m_Pos.m_nYPos += 10 ;
		} else {
			ene_work.m_Pos.m_nYPos = 0 ;
			ene_work.SetFlag(UEKASANE) ;
		}


		if( CheckDispOut( ene_work, 32) ) {
			ene_work.ResetFlag(WORKUSE);
			return;
		}
			
		// Second hit test, at the new position. It runs only after the off-screen test has not
		// removed the bullet.
		if( ene_work.m_Pos.m_nYPos >= 0 ) {
			if( CheckHitPlayer( ene_work) ) {
				if( ene_work.m_nHP == 1 ) {
					ene_work.ResetFlag(WORKUSE);
				}
			}
		}
	}

	/**
	 * Y must be within -20 to 20. A target with a hit pattern uses the bitmap test, and any other
	 * target uses a circle test.
	 */
	public	boolean CheckAtari( CChrObj obj, CChrObj target)
	{
		int		x, z;
		int		ent;

		// Objects outside the Y band of -20 to 20 can never be hit.
		if( target.m_Pos.m_nYPos < -20 || target.m_Pos.m_nYPos > 20 ) {
			return	false;
		}

		// An m_nHitPat of -1 means no bitmap. Any other value must index anHit2_Table, because
		// CheckAtari_2 indexes it directly.
		if( target.m_nHitPat != -1 ) {
			return CheckAtari_2( obj, target);
		} else {
			x = obj.m_Pos.m_nXPos - target.m_Pos.m_nXPos;
			z = obj.m_Pos.m_nZPos - target.m_Pos.m_nZPos;

			// Sum of squared radii, the same rule as the four-argument CheckHitXZ. Radii 12 and 16
			// reach 20 units.
			ent = target.m_nHit * target.m_nHit + obj.m_nHit * obj.m_nHit;
			if( ent >= (x * x + z * z) ) {
				return	true;
			}
		}

		return	false;
	}

	/**
	 * Its result is often ignored. The call matters for the player explosion that
	 * CheckHitPlayerPos triggers.
	 */
	public	boolean CheckHitPlayer( CChrObj ene_work)
	{
		return	CheckHitPlayerPos( ene_work.m_Pos, ene_work.m_nHit) ;
	}

	/**
	 * Falls in -Z at 12 per frame while drifting in X by m_nWork1 and tumbling about X. It is
	 * removed once its screen Y passes the bottom edge by more than 16.
	 */
	public	void Mons_024( CChrObj ene_work)
	{
		if( CheckDead( ene_work) ) {
			return;
		}

		ene_work.m_Pos.m_nZPos	-= 12 ;
		ene_work.m_Pos.m_nXPos += ene_work.m_nWork1 ;

		// Subtracting 15 and adding 360 when the result goes negative keeps m_nXr within 0 to 359.
		ene_work.m_nXr -= 15 ;
		if( ene_work.m_nXr < 0 ) {
			ene_work.m_nXr += 360 ;
		}

		// The result is ignored. The call is kept for the player explosion it triggers.
		CheckHitPlayer( ene_work) ;

		// Only the bottom edge is tested, because the object moves only toward lower Z.
		if( ene_work.m_nDispY > ( SCR_HEIGHT + 16) ) {
			ene_work.ResetFlag( WORKUSE) ;
			return ;
		}
	}


	/**
	 * Bullet whose colour cycles, spawned by MakeAngleColPoly. USER makes it curve by 2 degrees
	 * per frame. m_nHP is reused as the colour row index, not as health.
	 */
	public	void Mons_010( CChrObj ene_work)
	{
		ene_work.m_Mov.m_nXPos
			+= (m_App.m_anSinTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16) ;
		ene_work.m_Mov.m_nZPos
			+= (m_App.m_anCosTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16) ;

		ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4 ;
		ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4 ;

		if( CheckDispOut( ene_work, 16) ) {
			ene_work.ResetFlag( WORKUSE) ;
			return ;
		}

		// The wrap keeps m_nWork1 within 0 to 359 so it can index the 360-entry tables next frame.
		if( ene_work.GetFlag(USER) ) {
			ene_work.m_nWork1 += 2 ;
			if( ene_work.m_nWork1 >= 360 ) {
				ene_work.m_nWork1 -= 360 ;
			}
			if( ene_work.m_nWork1 < 0 ) {
				ene_work.m_nWork1 += 360 ;
			}
		}

		// m_nYr here cycles through 0 to 3 rather than holding an angle.
		ene_work.m_nYr++ ;
		ene_work.m_nYr &= 3 ;

		// The colour is read before the index advances. A starting index from 0 to 84 therefore
		// stays in range, and MakeAngleColPoly seeds it at 0 to 74.
		ene_work.m_nColorR = m_anColPolyTable[ene_work.m_nHP][0] ;
		ene_work.m_nColorG = m_anColPolyTable[ene_work.m_nHP][1] ;
		ene_work.m_nColorB = m_anColPolyTable[ene_work.m_nHP][2] ;
		// Adding 2 and then taking modulo 85 wraps the index: 83 becomes 85, which wraps to 0.
		ene_work.m_nHP += 2 ;
		ene_work.m_nHP %= 85 ;

		CheckHitPlayer( ene_work) ;
	}

	/**
	 * State machine keyed on the m_nMovCount that Make045_Beam picked from its per-kind table.
	 * Kinds 0, 2 and 3 map to cases 0, 4 and 5.
	 */
	public	void Mons_046( CChrObj ene_work)
	{
		int		wk2 = ene_work.m_nWork2 ;

		// Case 0 is a spinning bullet that is removed on leaving the screen or on touching the
		// player.
		switch( ene_work.m_nMovCount ) {
		case	0:
			if( CheckDead( ene_work) ) {
				return ;
			}

			ene_work.m_nYr += 8 ;
			if( ene_work.m_nYr >= 360 ) {
				ene_work.m_nYr -= 360 ;
			}

			ene_work.m_Mov.m_nXPos
				+= (m_App.m_anSinTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16 ) ;
			ene_work.m_Mov.m_nZPos
				+= (m_App.m_anCosTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16 ) ;

			ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4 ;
			ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4 ;

			if( CheckDispOut( ene_work, 16) ) {
				ene_work.ResetFlag(WORKUSE) ;
				return ;
			}

			if( CheckHitPlayer( ene_work) ) {
				ene_work.ResetFlag(WORKUSE) ;
				return ;
			}
			break ;

		// A countdown in m_nWork2. Above 10 the object drifts with speed m_nWork2 - 11, so it
		// slows to 0 by 11. At 10 it spawns the frame burst. From 5 to 1 it shrinks: zoom falls
		// from 400 to 80 and hit radius from 50 to 10. At 0 it is removed.
		case	4:
			ene_work.m_nWork2-- ;
			// For example, with m_nWork2 at 20 the decrement gives 19 and a drift speed of 8. Each
			// later frame moves one unit less.
			if( ene_work.m_nWork2 > 10 ) {
				wk2 = ene_work.m_nWork2 - 11 ;

				ene_work.m_Mov.m_nXPos += (m_App.m_anSinTable256[ene_work.m_nWork1] * wk2 / 40) ;
				ene_work.m_Mov.m_nZPos += (m_App.m_anCosTable256[ene_work.m_nWork1] * wk2 / 40) ;

				ene_work.m_Pos.m_nXPos = ( ene_work.m_Mov.m_nXPos >> 4 ) ;
				ene_work.m_Pos.m_nZPos = ( ene_work.m_Mov.m_nZPos >> 4 ) ;
			} else if( ene_work.m_nWork2 == 10 ) {
				Make045_Beam( ene_work, 3) ;
			} else if( ene_work.m_nWork2 <= 5 && ene_work.m_nWork2 >= 1 ) {
				ene_work.m_nZoom = 80 * ene_work.m_nWork2 ;
				ene_work.m_nHit  = 10 * ene_work.m_nWork2 ;
			} else if( ene_work.m_nWork2 == 0 ) {
				ene_work.ResetFlag( WORKUSE) ;
				return ;
			}

			CheckHitPlayer( ene_work) ;
			break;

		// Burst object: zoom grows by 40 per frame from 200, and the object is removed on reaching
		// 400, five frames later.
		case	5:
			ene_work.m_nZoom += 40 ;
			if( ene_work.m_nZoom >= 400 ) {
				ene_work.ResetFlag( WORKUSE) ;
				return ;
			}
			break;

		}
	}

	/**
	 * Spawns an algorithm 46 object at check's position. kind must be 0 to 3, since it indexes the
	 * three per-kind tables.
	 */
	public	void Make045_Beam( CChrObj check, int kind)
	{
		CChrObj ene_work;
		int		shift = 3 ;

		// The tables give, per kind, the starting Mons_046 state, display pattern and hit radius.
		int[]	mov_count = {0, 1, 4, 5} ;
		int[]	pat = {37, 0, 0, 0} ;
		int[]	hit = {12, 12, 16, 0} ;

		ene_work = m_App.GetWork( 46);

		if( ene_work == null ) {
			return ;
		}

		ene_work.m_Pos.Copy( check.m_Pos) ;
		ene_work.m_nMovCount = mov_count[kind] ;
		ene_work.m_nPat		 = pat[kind] ;
		ene_work.m_nHit		 = hit[kind] ;

		// The spawner's facing becomes the travel angle, so check.m_nYr must be within 0 to 359
		// when Mons_046 indexes the tables with it.
		ene_work.m_nWork1 =	check.m_nYr ;

	
		// Kind 2 takes its speed from twice the spawner's m_nColorG.
		switch( kind) {
		case	2:
			ene_work.SetFlag( BEAM) ;
			ene_work.m_nWork2 = (check.m_nColorG << 1) ;
			ene_work.SetColor( 255, 192, 255);
			break;
		// Kind 3 returns before m_Mov is set up. The burst does not move, so it needs only its
		// position and zoom.
		case	3:
			ene_work.SetFlag( FRAME | BEAM);
			ene_work.m_Pos.Copy( check.m_Pos);
			ene_work.m_nZoom = 200;

			ene_work.SetColor( 255, 64, 64);
			return;
		}
	
		


		// m_Mov becomes the position scaled by 16, advanced three table steps along the spawner's
		// facing. m_Pos is then derived from it, so both agree.
		ene_work.m_Mov.Copy( check.m_Pos);
		ene_work.m_Mov.m_nXPos <<= 4 ;
		ene_work.m_Mov.m_nYPos <<= 4 ;
		ene_work.m_Mov.m_nZPos <<= 4 ;

		ene_work.m_Mov.m_nXPos += m_App.m_anSinTable256[check.m_nYr] * shift ;
		ene_work.m_Mov.m_nZPos += m_App.m_anCosTable256[check.m_nYr] * shift ;

		ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4 ;
		ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4 ;
	}

	/**
	 * Piercing shot that tests for enemies at three Z points per frame and moves +24 net. With sw
	 * false the shot is never removed on a hit, and with sw2 true FLASH enemies take no damage.
	 */
	public	void Mons_015( CChrObj ene_work)
	{
		boolean		bf ;

		bf = CheckHit_PlayerShot( ene_work, false, true) ;

		// The three tests cover the current Z, 24 below it, and 24 above it after the +48 step.
		// Each runs only if the earlier ones found nothing, so at most one enemy is damaged per
		// frame.
		ene_work.m_Pos.m_nZPos -= 24 ;

		if( !bf ) {
			bf = CheckHit_PlayerShot( ene_work, false, true) ;
		}

		// Net movement per frame is +24 in Z.
		ene_work.m_Pos.m_nZPos += 48 ;

		// Removal happens before the third test, so a shot that reaches Z 180 does no damage at
		// that point.
		if( ene_work.m_Pos.m_nZPos >= 180 ) {
			ene_work.ResetFlag( WORKUSE) ;
			return ;
		}

		if( !bf ) {
			CheckHit_PlayerShot( ene_work, false, true) ;
		}
	}

	/**
	 * Homing launch with no offset from pos. MakeHomingMove spawns an algorithm 13 head with two
	 * algorithm 14 followers.
	 */
	public	void MakeHoming( CBertex pos, int angle, int spd) {
		MakeHomingMove( pos, angle,  spd, 0) ;
	}

	/**
	 * Widening beam. It moves -8 Z per frame, rises by 1 every fourth frame, drifts in X by
	 * m_nWork1 and grows its zoom by 16. The hit radius is recomputed from the zoom each frame,
	 * and the beam is removed past Z -360.
	 */
	public	void Mons_050( CChrObj ene_work)
	{
		ene_work.m_Pos.m_nZPos -= 8;
		ene_work.m_nWork2++;
		// m_nWork2 is a frame counter here. Its low two bits being zero marks every fourth frame.
		if( ( ene_work.m_nWork2 & 3 ) == 0 ) {
			ene_work.m_Pos.m_nYPos++;
		}
		ene_work.m_Pos.m_nXPos += ene_work.m_nWork1;
		ene_work.m_nZoom += 16;
		// The hit radius grows with the zoom. For example, a zoom of 200 gives a radius of 25.
		ene_work.m_nHit = CalcBeamHitSize( ene_work.m_nZoom);
		CheckHitPlayer( ene_work);
		if( ene_work.m_Pos.m_nZPos < -360 ) {
			ene_work.ResetFlag( WORKUSE);
		}
	}

	// Tests the position against the bitmap hit table selected by target.m_nHitPat.
	public	boolean CheckAtari_2( CChrObj obj, CChrObj target)
	{
		int		x1, z1, x2, z2;
		int		ix, iy;
		
		// The test box is 240 wide in Z but only 236 wide in X, because its left edge is moved in
		// by 4.
		x1 = target.m_Pos.m_nXPos - HT_WIDTH / 2 + 4;
		x2 = target.m_Pos.m_nXPos + HT_WIDTH / 2;
		z1 = target.m_Pos.m_nZPos - HT_HEIGHT / 2;
		z2 = target.m_Pos.m_nZPos + HT_HEIGHT / 2;
		if( ( obj.m_Pos.m_nXPos < x1 ) || ( obj.m_Pos.m_nXPos > x2 ) ||
			( obj.m_Pos.m_nZPos < z1 ) || ( obj.m_Pos.m_nZPos > z2 ) ) {
			return	false;
		}
		// Because X is at most x2, (x - x1) is at most 236, so ix stays within 0 to 23. A Z on the
		// far edge gives an iy of 24, which the next test rejects.
		ix = ( obj.m_Pos.m_nXPos - x1 ) / HT_PI_WI;
		iy = ( obj.m_Pos.m_nZPos - z1 ) / HT_PI_HE;
		if( iy >= HT_PI_YC ) {
			return	false;
		}
		// Rows are read in reverse order, so iy 0, the lowest Z, reads the last row of the
		// pattern. Column ix selects the bit 0x800000 shifted right by ix.
		if( (anHit2_Table[target.m_nHitPat][(HT_PI_YC-1)-iy] & (0x800000>>ix)) != 0) {
			return	true;
		} else {
			return	false;
		}
	}

	/**
	 * Homing missile aimed at the player. m_nWork2 is the phase and m_nMovCount the frame counter
	 * within it. MakeHomingMissile seeds the phase from its vy argument: 0 starts the normal
	 * sequence and 3 starts with a straight dash.
	 */
	public	void Mons_001( CChrObj ene_work)
	{
		int	spd;

		if( CheckDead( ene_work) ) {
			return;
		}


		// Before moving, the old position, one lower in Y, is saved in m_Mov. This is the same
		// trailing-point step as Mons_013.
		ene_work.m_Mov.Copy( ene_work.m_Pos);
		ene_work.m_Mov.m_nYPos--;

		spd = 10;
		// Phase 0 turns up to 20 degrees per frame at speed 6 for six frames.
		switch( ene_work.m_nWork2 ) {
		case	0:
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			ene_work.AmendWork1();
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			spd = 6;
			ene_work.m_nMovCount++;
			if( ene_work.m_nMovCount > 5 ) {
				ene_work.m_nWork2++;
				ene_work.m_nMovCount = 0;
			}
			break;

		// Phase 1 keeps turning while slowing from 6 to a floor of 2, for seven frames.
		case	1:
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			ene_work.AmendWork1();
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			spd = 6 - ene_work.m_nMovCount;
			if( spd < 2 ) {
				spd = 2;
			}
			ene_work.m_nMovCount++;
			if( ene_work.m_nMovCount > 6 ) {
				ene_work.m_nWork2++;
				ene_work.m_nMovCount = 0;
			}
			break;

		// Phase 2 is the final one: weak steering and speed rising from 2 to a cap of 8. The
		// arithmetic shift maps +10 to 2 and -10 to -3.
		case	2:
			ene_work.m_nWork1 += (CalcHomingVector( ene_work, m_Play.m_Pos) >> 2 );
			spd = 2 + ene_work.m_nMovCount;
			if( spd > 8 ) {
				spd = 8;
			}
			ene_work.m_nMovCount++; 
			break;

		// The dash phase holds speed 7 for eight frames and then hands over to phase 1.
		case	3:
			spd = 7;
			ene_work.m_nMovCount++;
			if( ene_work.m_nMovCount > 7 ) {
				ene_work.m_nWork2 = 1;
				ene_work.m_nMovCount = 0;
			}
			break;
		}

		// The heading is normalised here before it indexes the tables, because every phase has
		// added up to two turn results since the last normalisation.
		ene_work.AmendWork1();
		ene_work.m_Pos.m_nXPos += ( m_App.m_anSinTable[ene_work.m_nWork1] * spd / 10 );
			ene_work.m_Pos.m_nZPos += ( m_App.m_anCosTable[ene_work.m_nWork1] * spd / 10 );

		// A missile that touches the player explodes and is removed. The rest of the routine still
		// runs on the dead slot, but this has no effect.
		if( CheckHitPlayer( ene_work) ) {
			m_App.SetSmallExpl( ene_work.m_Pos);
			ene_work.ResetFlag( WORKUSE); 
		}

		ene_work.m_nYr = ene_work.m_nWork1;

		if( CheckDispOut( ene_work, 16) ) {
			ene_work.ResetFlag( WORKUSE);
		}
	}
	
	/**
	 * Spawns an algorithm 13 head at Y 100 and two algorithm 14 followers at Y 99 and 98. Each
	 * follower stores the slot number of the piece ahead of it in m_nParts, forming a chain that
	 * Mons_014 follows.
	 */
	public	void MakeHomingMove( CBertex pos, int angle, int spd, int dis)
	{
		CChrObj	ene_work;
		int		i, no;

		// Only one wrap is applied, so angle must be within -360 to 719.
		if( angle >= 360 ) {
			angle -= 360;
		}
		if( angle < 0 ) {
			angle += 360;
		}

		// The sound plays before any slot is claimed, so it is heard even if no slot is available.
		m_App.PlayEffectG( T_Stream.EFC_LASER);

		// A copy of pos is offset dis units along the angle, with the table value divided by 256.
		// dis 0 puts the launch point exactly at pos.
		CBertex	eff_pos = new CBertex( pos);
		eff_pos.m_nXPos += ((m_App.m_anSinTable256[angle] * dis) / 256);
		eff_pos.m_nZPos += ((m_App.m_anCosTable256[angle] * dis) / 256);

		// If the head cannot be spawned, nothing else is spawned.
		ene_work = m_App.GetWork( 13, eff_pos.m_nXPos, 100, eff_pos.m_nZPos);
		if(ene_work == null){ return; }

		ene_work.SetColor(128, 255, 255);

		ene_work.m_nWork1 = angle;
		ene_work.m_nWork2 = spd;
		ene_work.m_nZoom = 80;

		// no always holds the slot of the most recently spawned piece, so each follower links to
		// the one spawned before it.
		no = ene_work.m_nWorkNo;
		
		// Followers get hit radii of 8 and 4 and zooms of 70 and 60. If the second follower fails
		// to spawn, the first remains.
		for( i = 0; i < 2; i++ ) {
        	ene_work = m_App.GetWork( 14, eff_pos.m_nXPos, 99 - i, eff_pos.m_nZPos);
        	if(ene_work == null){ return; }
			ene_work.SetColor(128, 255-(i<<4), 255-(i<<4));


			ene_work.m_nParts = no;
			ene_work.m_nHit = 8 - 4 * i ;
			ene_work.m_nZoom  = 70 - ( 10 * i );
			no = ene_work.m_nWorkNo;
		}
	}

	/**
	 * Returns the slot of the closest eligible enemy in the enemy range, measured by squared XZ
	 * distance, or -1 when there is none.
	 */
	public	int SearchNearEnemy( CChrObj origin)
	{
		int			i = 0;
		int			dis, mindis = 999999;
		int			x, z;
		CChrObj		ene_work;

		int no = -1;

		// Only slots MAX_BEAM to MAX_MONS-1 are searched, and the player slot lies outside that
		// range.
		for( i = T_Stream.MAX_BEAM; i < T_Stream.MAX_MONS; i++ ) {
			ene_work = m_App.m_aWork[i];

			if(!ene_work.GetFlag( WORKUSE)){ continue; }
			if( ene_work.GetFlag(
				LINE |
				NO_LOCKON |
				BEAM |
				NOATARI) ) {
				continue;
			}

			// The same Y band of -20 to 20 as CheckAtari, so the search picks only enemies that
			// could actually be hit.
			if( ene_work.m_Pos.m_nYPos > 20 ||
				ene_work.m_Pos.m_nYPos < -20 ) {
				continue;
			}

			x = origin.m_Pos.m_nXPos - ene_work.m_Pos.m_nXPos;
			z = origin.m_Pos.m_nZPos - ene_work.m_Pos.m_nZPos;

			dis = ( x * x + z * z );
			// The strict comparison means that on a tie the lowest slot number wins.
			if( dis < mindis ) {
				mindis = dis;
				no = i;
			}
		}

		// Written even when no enemy was found, in which case it holds 999999.
		m_nDistance = mindis;

		return	no;
	}

	/**
	 * Moves all objects from slot 1 up to MAX_CHAR-1 in two passes: objects without SLOW first,
	 * then SLOW objects, so SLOW objects run after every other object in the same frame.
	 */
	public	void Move()
	{
		int	pass;

		pass = 0 ;

		// Normal objects move first, SLOW objects in a second pass
		while( pass < 2 ) {
			CChrObj	ene_work;

			// Objects spawned during the loop into higher slots would be moved in the same frame.
			// MakeHomingMissile marks its spawns with NO_MOVE to prevent that.
			for( m_nMovEnemy = 1; m_nMovEnemy < T_Stream.MAX_CHAR; m_nMovEnemy++ ) {
				if( pass == 0 ){
					if( !(m_App.m_aWork[m_nMovEnemy]).GetFlag(SLOW) ) {
						ene_work = m_App.m_aWork[m_nMovEnemy] ;
						if( ene_work.GetFlag(WORKUSE) ) {
							// NO_MOVE objects are skipped in both passes.
							if(!ene_work.GetFlag(NO_MOVE)){ MoveEnemy(ene_work); }
						}
					}
				}else{
					if( (m_App.m_aWork[m_nMovEnemy]).GetFlag(SLOW) ) {
						ene_work = m_App.m_aWork[m_nMovEnemy] ;
						if( ene_work.GetFlag(WORKUSE) ) {
							if(!ene_work.GetFlag(NO_MOVE)){ MoveEnemy(ene_work); }
						}
					}
				}
			}

			pass++ ;
		}

		// NO_MOVE is cleared after both passes, so objects held back this frame move normally from
		// the next frame.
		ClearNoMov() ;
	}

	/**
	 * Drifts down in Z by 3 per frame and cycles through three phases twice: a 15-frame wait, an
	 * aimed volley and a missile burst. From state 6 on only drift and collision remain.
	 */
	public	void Mons_055( CChrObj ene_work)
	{
		if( CheckDead( ene_work) ) return;

		ene_work.m_Pos.m_nZPos -= 3;

		if( CheckDispOut( ene_work, 32) ) {
			DeleteEnemyOut( ene_work);
			return;
		}

		// m_nWork1 is the frame counter inside each phase and is reset to 0 on every phase change.
		switch( ene_work.m_nMovCount) {
		case	0 :
		case	3 :
			ene_work.m_nWork1++;

			if( ene_work.m_nWork1 >= 15 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork1  = 0;
			}
			break;
		// The aim is taken once, on frame 1, and stored in m_nWork2. Beams at speed 12 then go out
		// on frames 2, 4, 6 and 8 along that fixed angle.
		case	1 :
		case	4 :
			ene_work.m_nWork1++;

			// Because the angle is frozen on frame 1, the volley does not follow the player while
			// it fires.
			if( ene_work.m_nWork1 == 1 ) {
				ene_work.m_nWork2 = CalcAngle( ene_work.m_Pos, m_Play.m_Pos);
			}
			if( ene_work.m_nWork1 >= 10 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork1  = 0;
			} else {
				if( ene_work.m_nWork1  % 2 == 0 ) {
					MakeAngleBeam( ene_work.m_Pos, 12, ene_work.m_nWork2 ) ;
				}
			}
			break;
		// On frame 6 of this 12-frame phase, four homing missiles fan out at 30, 45, 315 and 330
		// degrees, plus 60 and 300 in hard mode.
		case	2 :
		case	5 :
			ene_work.m_nWork1++;


			if( ene_work.m_nWork1  >= 12 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork1  = 0;
			} else {
				// With dis 10, each missile starts 10 units out from the centre along its launch
				// angle.
				if( ene_work.m_nWork1 == 6 ) {
					MakeHomingMissile( ene_work.m_Pos, 30, 0, 10);
					MakeHomingMissile( ene_work.m_Pos, 45, 0, 10);

					MakeHomingMissile( ene_work.m_Pos, 330, 0, 10);
					MakeHomingMissile( ene_work.m_Pos, 315, 0, 10);
					if(m_App.m_nGameMode == T_Stream.GAMEMODE_HARD){
					MakeHomingMissile( ene_work.m_Pos, 60, 0, 10);
					MakeHomingMissile( ene_work.m_Pos, 300, 0, 10);
					}
				}
			}
			break;
		}

		CheckHitPlayer( ene_work);
	}

	/**
	 * Body segment of a homing chain. Each frame it saves its own position as a trailing point and
	 * jumps to the trailing point of the piece named by m_nParts, so every segment lags one step
	 * behind the piece ahead.
	 */
	public	void Mons_014( CChrObj ene_work)
	{
		int	wno;

		// This saved point is what the next segment in the chain copies.
		ene_work.m_Mov.Copy( ene_work.m_Pos);
		ene_work.m_Mov.m_nYPos--;

		wno = ene_work.m_nParts;

		CChrObj ene_work2 = m_App.m_aWork[wno];

		// When the piece ahead is gone or marked DELETE, this segment is removed and marks itself
		// DELETE. The segment behind it then sees that on its own turn, so the whole chain
		// unwinds.
		if( !ene_work2.GetFlag(WORKUSE)
			|| ene_work2.GetFlag(DELETE) ) {
			ene_work.ResetFlag(WORKUSE);
			ene_work.SetFlag(DELETE);
			return;
		} else {
			ene_work.m_Pos.Copy( ene_work2.m_Mov);
		}

		// An m_nHit of -1 disables collision, and segments well below the ground plane do not
		// touch the player.
		if( ene_work.m_nHit != -1 && ene_work.m_Pos.m_nYPos >= -5 ) {
			CheckHitPlayer( ene_work);
		}
	}

/**
 * Missile that turns toward the player by up to 20 degrees per frame for the first 79 frames and
 * then flies straight. Motion is in 1/256 units, with a step of 80 per sine unit.
 */
public	void Mons_043(CChrObj ene_work)
{
	if( CheckDead( ene_work) ) return;

	ene_work.m_nWork2++;
	// m_nWork2 counts frames, so the homing ends on frame 80.
	if( ene_work.m_nWork2 < 80 ) {
		ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
		ene_work.AmendWork1();
		ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
		ene_work.AmendWork1();
	}

	// For example, a sine value of 1 adds 80 to m_Mov, which is 80/256 of a unit.
	ene_work.m_Mov.m_nXPos += m_App.m_anSinTable[ene_work.m_nWork1] * 80;
	ene_work.m_Mov.m_nZPos += m_App.m_anCosTable[ene_work.m_nWork1] * 80;

	ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 8;
	ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 8;

	// The display facing is the reverse of the travel heading, kept within 0 to 359.
	ene_work.m_nYr = (ene_work.m_nWork1 + 180) % 360;

	if( CheckDispOut( ene_work, 48) ) {
		ene_work.ResetFlag(WORKUSE);
		return;
	}

	CheckHitPlayer( ene_work);
}

/**
 * Every in-use object in the enemy range is removed and leaves a small explosion. The boss
 * routines call this when they die.
 */
public	void ExplAllWork()
{
	int i;

	for( i = T_Stream.MAX_BEAM; i < T_Stream.MAX_MONS; i++ ) {
		CChrObj ene_work = m_App.m_aWork[i];

		if(!ene_work.GetFlag(WORKUSE)){ continue; }

		if( ene_work.m_nAlgo != 7
			&& ene_work.m_nAlgo != 8
			&& ene_work.m_nAlgo != 13
			&& ene_work.m_nAlgo != 14
			&& ene_work.m_nAlgo != 10
			&& ene_work.m_nAlgo != 29
			&& ene_work.m_nAlgo != 31
			&& ene_work.m_nAlgo != 32
			&& ene_work.m_nAlgo != 33
			&& ene_work.m_nAlgo != 39
			&& ene_work.m_nAlgo != 46
			&& ene_work.m_nAlgo != 52
			&& ene_work.m_nAlgo != 1
		) {
			ene_work.ResetFlag(WORKUSE);
			m_App.SetSmallExpl( ene_work.m_Pos);
		} else {
			ene_work.ResetFlag(WORKUSE);
			m_App.SetSmallExpl( ene_work.m_Pos);
		}

	}
	return;
}

	/**
	 * Timer object. m_nWork1 counts down each call, and the object is removed only on the call
	 * where it equals 0, so a start of 3 lasts three calls.
	 */
	public	void Mons_009( CChrObj ene_work)
	{
		ene_work.m_nWork1--;

		if( ene_work.m_nWork1  == 0 ) {
			ene_work.ResetFlag(WORKUSE);
		}
	}

	/**
	 * Bounds test in world coordinates rather than screen coordinates: a square of half-width 140
	 * + wide. With wide 24, anything beyond plus or minus 164 on X or Z counts as out.
	 */
	public	boolean CheckDispOut2( CChrObj check, int wide)
	{
		if( check.m_Pos.m_nXPos < -(140 + wide) 
			|| check.m_Pos.m_nXPos > (140 + wide) 
			|| check.m_Pos.m_nZPos < -(140 + wide) 
			|| check.m_Pos.m_nZPos > (140 + wide) ) {
			return	true;
		} else {
			return	false;
		}
	}

	/**
	 * Bitmap collision of the player's position against king's hit pattern. Unlike
	 * CheckHitPlayerPos, it returns false during invincibility, so callers see no hit at all then.
	 */
	public	boolean CheckHitPlayer_Map( CChrObj king)
	{
		if( m_Play.GetFlag(WORKUSE) ) {
			// king.m_nHitPat must index anHit2_Table, because CheckAtari_2 uses it without a -1
			// check.
			if( m_App.m_nMuteki == 0 ) {
				if( CheckAtari_2( m_Play, king) ) {
					m_App.SetPlayerExpl() ;
					return	true ;
				}
			}
		}
		return	false ;
	}

	/**
	 * True only when HP is exactly 0. The object is then removed, marked DELETE so linked parts
	 * notice, and the bomb sound plays.
	 */
	public	boolean CheckDead( CChrObj ene_work)
	{
		if( ene_work.m_nHP == 0 ) {
			// The boss counter is decremented here. Mons_051 and Mons_053 increment it again right
			// after a true result.
			if( ene_work.GetFlag(BOSS_FLAG) ) {
				m_App.m_nSinDead--;
			}

			// Mons_045 re-sets WORKUSE after this returns in order to revive the object as an
			// item.
			ene_work.ResetFlag(WORKUSE);
			ene_work.SetFlag(DELETE);
			m_App.PlayEffectG( T_Stream.EFC_BOMB);
			return	true;
		}
		return	false;
	}

	/**
	 * Steers by the object's current heading m_nWork1 toward target from the object's position.
	 */
	public	int CalcHomingVector( CChrObj ene_work, CBertex target)
	{
		return	CalcHomingVector( ene_work.m_nWork1, ene_work.m_Pos, target) ;
	}

	/**
	 * Returns +10, -10 or 0 as a turn step. The first dot product, taken with the heading's
	 * perpendicular, picks the side the target lies on. The second, after a trial 10-degree turn,
	 * returns 0 if that turn would swing past the target.
	 */
	public	int CalcHomingVector( int houkou, CBertex origin, CBertex target)
	{
		int vect = 0;
		int pvect;

		// houkou must be at least 0, or the modulo yields a negative table index. Callers
		// normalise with AmendWork1 between steps.
		pvect = (houkou + 90) % 360;
		if( CalcNaiseki( m_App.m_anSinTable[pvect], m_App.m_anCosTable[pvect],
				target.m_nXPos - origin.m_nXPos, 
				target.m_nZPos - origin.m_nZPos) >= 0 ) {
			vect = 10;
		} else {
			vect = -10;
		}

		// Example: a target just off the nose on the positive side gives +10 at first. After the
		// trial turn the new perpendicular points the other way, the dot is at most 0, and the
		// result becomes 0, so the heading does not oscillate.
		pvect = (houkou + vect + 90) % 360;
		if( vect > 0 ) {
			if( CalcNaiseki( m_App.m_anSinTable[pvect], m_App.m_anCosTable[pvect],
					target.m_nXPos - origin.m_nXPos, 
					target.m_nZPos - origin.m_nZPos) <= 0 ) {
				vect = 0;
			}
		} else {
			if( CalcNaiseki( m_App.m_anSinTable[pvect], m_App.m_anCosTable[pvect],
					target.m_nXPos - origin.m_nXPos, 
					target.m_nZPos - origin.m_nZPos) >= 0 ) {
				vect = 0;
			}
		}
		return	vect;
	}

	/**
	 * Spawns an algorithm 10 colour-cycling bullet at Y 0 and returns it, or returns null when no
	 * slot is obtained. shift becomes the speed in m_nWork2. flag turns on the 2-degree-per-frame
	 * curve in Mons_010.
	 */
	public	CChrObj MakeAngleColPoly( CBertex pos, int shift, int angle, boolean flag)
	{
		CChrObj ene_work = m_App.GetWork( 10, pos.m_nXPos, 0, pos.m_nZPos);

		if(ene_work == null){ return null; }

		// Only one wrap is applied. Mons_051 passes angles from 115 to 244, which are already in
		// range.
		if( angle >= 360 ) {
			angle -= 360;
		}
		if( angle < 0 ) {
			angle += 360;
		}

		if( flag ) {
			ene_work.SetFlag(USER);
		}

		// The hit radius is 9/10 of the zoom, 18 for a zoom of 20.
		ene_work.m_nZoom = 20 ;
		ene_work.m_nHit  = (ene_work.m_nZoom * 9 / 10) ;
		ene_work.m_Mov.m_nXPos = ene_work.m_Pos.m_nXPos << 4 ;
		ene_work.m_Mov.m_nZPos = ene_work.m_Pos.m_nZPos << 4 ;

		// NOATARI keeps it out of CheckHitNormalShot, and NOATARI with NO_LOCKON keep it out of
		// SearchNearEnemy, so player shots neither hit nor target it.
		ene_work.SetFlag(COLPOLY | NO_LOCKON | NOATARI) ;
		// HP is used as the starting colour row, 0 to 74, taken from a global counter so bullets
		// fired at different times start at different colours.
		ene_work.m_nHP = m_App.m_nSinCount % 75 ;

		ene_work.m_nColorR = m_anColPolyTable[ene_work.m_nHP][0] ;
		ene_work.m_nColorG = m_anColPolyTable[ene_work.m_nHP][1] ;
		ene_work.m_nColorB = m_anColPolyTable[ene_work.m_nHP][2] ;

		// m_Mov was seeded from the position scaled by 16 above, matching the 1/16 resolution that
		// Mons_010 uses.
		ene_work.m_nWork1 = angle ;
		ene_work.m_nWork2 = shift ;
		return	ene_work;
	}

	/**
	 * Beam shard spawned by Make053_Beam. Kind 0 runs the countdown in case 0 and kind 1 runs the
	 * growing frame in case 1.
	 */
	public	void Mons_054( CChrObj ene_work)
	{
		switch( ene_work.m_nMovCount) {
		case	0 :
			ene_work.m_nWork2--;
			// Same countdown as Mons_046 case 4 but with a divisor of 32. Starting from 30, the
			// drift speed falls from 18 to 0 by m_nWork2 11. The shard spawns a frame at 10,
			// pauses from 9 to 6, shrinks from 5 to 1 and is removed at 0.
			if( ene_work.m_nWork2 > 10 ) {
				int	wk2 = ene_work.m_nWork2 - 11 ;

				ene_work.m_Mov.m_nXPos
					+= (m_App.m_anSinTable256[ene_work.m_nWork1] * wk2 / 32 ) ;
				ene_work.m_Mov.m_nZPos
					+= (m_App.m_anCosTable256[ene_work.m_nWork1] * wk2 / 32 ) ;

				ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4 ;
				ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4 ;
			} else if( ene_work.m_nWork2 == 10 ) {
				Make053_Beam( ene_work, 1, 0);
			} else if( ene_work.m_nWork2 <= 5 && ene_work.m_nWork2 >= 1 ) {
				ene_work.m_nZoom = 80 * ene_work.m_nWork2 ;
				ene_work.m_nHit  = 10 * ene_work.m_nWork2 ;
			} else if( ene_work.m_nWork2 == 0 ) {
				ene_work.ResetFlag( WORKUSE) ;
				return ;
			}

			// The sound marks the start of the shrink phase.
			if( ene_work.m_nWork2 == 5 ) {
				m_App.PlayEffectG( T_Stream.EFC_BOMB);
			}

			// Leaving the world-coordinate bounds removes the shard and marks it DELETE.
			if( CheckDispOut2( ene_work, 24) ) {
				ene_work.ResetFlag(WORKUSE) ;
				ene_work.SetFlag(DELETE) ;
				return ;
			}

			CheckHitPlayer( ene_work) ;
			break;

		// The frame grows by 40 per frame from 200 and is removed on reaching 400.
		case	1:
			ene_work.m_nZoom += 40 ;
			if( ene_work.m_nZoom >= 400 ) {
				ene_work.ResetFlag( WORKUSE) ;
				return ;
			}
			break;
		}
	}

/**
 * Player shot that moves in 1/256 units and is tested against enemies both before and after
 * moving. With USER set it pierces: it is not removed on a hit and it skips damage to FLASH
 * enemies.
 */
public	void Mons_006(CChrObj ene_work)
{

	{
		int no = CheckHitNormalShot( ene_work) ;
		if( no != -1 ) {
			CChrObj	w ;

			w = m_App.m_aWork[no] ;

			// A non-USER shot always deals damage. A USER shot deals damage only to enemies
			// without FLASH.
			if(	!ene_work.GetFlag(USER) || !w.GetFlag(FLASH) ) {
				m_App.DamageEnemy( w, ene_work.m_nStr ) ;
				m_App.PlayEffectG( T_Stream.EFC_HIT) ;
			}

			// A non-USER shot ends on its first contact, before it moves.
			if( !ene_work.GetFlag(USER) ) {
				ene_work.ResetFlag( WORKUSE) ;
				return ;
			}
		}
	}


	// The speed m_nWork2 multiplies the table value directly, and shifting right by 8 converts
	// back to whole units.
	ene_work.m_Mov.m_nXPos += (m_App.m_anSinTable256[ene_work.m_nWork1] * ene_work.m_nWork2);
	ene_work.m_Mov.m_nZPos += (m_App.m_anCosTable256[ene_work.m_nWork1] * ene_work.m_nWork2);

	ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 8;
	ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 8;
	int no = CheckHitNormalShot( ene_work) ;

	if( no != -1 ) {
		CChrObj	w ;

		w = m_App.m_aWork[no] ;

		if(	!ene_work.GetFlag(USER) || !w.GetFlag(FLASH) ) {
			m_App.DamageEnemy( w, ene_work.m_nStr ) ;
			m_App.PlayEffectG( T_Stream.EFC_HIT) ;
		}

		if( !ene_work.GetFlag(USER) ) {
			ene_work.ResetFlag( WORKUSE) ;
		}
		return ;
	}

	if( CheckDispOut( ene_work, 4) ) {
		ene_work.ResetFlag(WORKUSE) ;
	}

}

/**
 * Laser that advances one table step per frame in m_Mov, which is 1/16 of a table unit in
 * position. It tests the player at three points along its line.
 */
public	void Mons_029(CChrObj ene_work)
{

	// Speed is fixed at one step, so the laser's length along the line, not its speed, sets how
	// much it covers.
	ene_work.m_Mov.m_nXPos += m_App.m_anSinTable256[ene_work.m_nWork1];
	ene_work.m_Mov.m_nZPos += m_App.m_anCosTable256[ene_work.m_nWork1];

	ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4;
	ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4;

	if( CheckDispOut( ene_work, 16) ) {
		ene_work.ResetFlag( WORKUSE);
		return;
	}

	CBertex		pos = new CBertex();

	// Check three points along the laser: behind, centre, ahead
	int		shift, i;
	for( i = 0; i < 3; i++ ) {
		shift = i - 1;
		pos.Copy( ene_work.m_Pos);
		// shift runs through -1, 0 and +1, so the three points are one table step behind, at and
		// ahead of the centre. Returning on the first hit triggers at most one explosion per
		// frame.
		pos.m_nXPos += m_App.m_anSinTable[ene_work.m_nWork1] * shift;
		pos.m_nZPos += m_App.m_anCosTable[ene_work.m_nWork1] * shift;

		if( CheckHitPlayerPos( pos, ene_work.m_nHit) ) {
			return;
		}
	}
}

/**
 * Enemy that lives for 76 frames. It sweeps sideways with a velocity that ramps up, drifts +Z by 1
 * per frame, rises out of the ground, and fires once at frame 50.
 */
public	void Mons_030(CChrObj ene_work)
{

	int		a;

	if( CheckDead( ene_work) ) return;

	if( ene_work.m_nMovCount > 75 ) {
		DeleteEnemyOut( ene_work);
		return;
	}

	// The X velocity is (count - 33) clamped to -20 to 10, times m_nWork1. Count 0 gives -20,
	// count 33 gives 0, and from count 43 it holds at 10, so the sweep reverses direction.
	a = ene_work.m_nMovCount - 33;
	if( a < -20 ) a = -20;
	if( a > 10 )  a = 10;
	ene_work.m_Pos.m_nXPos += a * ene_work.m_nWork1;
	ene_work.m_Pos.m_nZPos++;
	// It rises 8 per frame while below the ground, and player hits are tested only once Y is at or
	// above 0.
	if( ene_work.m_Pos.m_nYPos < 0 ) {
		ene_work.m_Pos.m_nYPos += 8;
	}

	// m_nColorR is reused as the aimed-shot speed, and 0 disables the shot.
	if( ene_work.m_nMovCount == 50 && ene_work.m_nColorR > 0 ) {
		MakeNormalBeamZ( ene_work, ene_work.m_nColorR);
	}

	ene_work.m_nMovCount++;

	ene_work.m_nYr -= 6;
	if( ene_work.m_nYr < 0 ) {
		ene_work.m_nYr += 360;
	}
	if( ene_work.m_Pos.m_nYPos >= 0 ) {
		CheckHitPlayer( ene_work);
	}
}



	/**
	 * Binds the shared game state and screen size. m_Play is taken from slot 0 here, so the work
	 * array must already exist.
	 */
	public	void Init(T_Stream app, int w, int h)
	{
		m_App = app;
		m_Play = m_App.m_aWork[0];

		SCR_WIDTH = w;
		SCR_HEIGHT = h;
	}

	/**
	 * 60-frame swoop: it decelerates forward in -Z while sliding sideways, fires, then accelerates
	 * back in +Z and is removed at frame 60 or off screen. m_nWork2 sets both the sideways
	 * direction and the spin.
	 */
	public	void Mons_019( CChrObj ene_work)
	{
		int		vy;

		if( CheckDead( ene_work) ) return;

		ene_work.m_nWork1++;

		// vy is (30 - n) / 2: frame 1 gives 14, so X moves by m_nWork2 times 7 and Z by -14. The
		// speed reaches 0 around frame 29.
		if( ene_work.m_nWork1 < 30 ) {
			vy = (30 - ene_work.m_nWork1) >> 1;

			ene_work.m_Pos.m_nXPos += ene_work.m_nWork2 * (vy >> 1);
			ene_work.m_Pos.m_nZPos -= vy;

			// The aimed shot fires at frame 29, and hard mode adds one at frame 25. m_nColorR
			// gives the shot speed.
			if( ene_work.m_nWork1 == 29 ) {
				MakeNormalBeamZ( ene_work, ene_work.m_nColorR);
			}
			if( ene_work.m_nWork1 == 25 && m_App.m_nGameMode == T_Stream.GAMEMODE_HARD) {
				MakeNormalBeamZ( ene_work, ene_work.m_nColorR);
			}
		} else {
			if( ene_work.m_nWork1 >= 60 ) {
				DeleteEnemyOut( ene_work);
				return;
			}

			// The return leg mirrors the first: vy grows from 0 by half a unit per frame.
			vy = (ene_work.m_nWork1 - 30) >> 1;
			ene_work.m_Pos.m_nXPos += ene_work.m_nWork2 * (vy >> 1);
			ene_work.m_Pos.m_nZPos += vy;

			if( CheckDispOut( ene_work, 32) ) {
				DeleteEnemyOut( ene_work);
				return;
			}
		}

		// Spin is -3 degrees per frame per unit of m_nWork2, wrapped into 0 to 359.
		ene_work.m_nYr += (-ene_work.m_nWork2 * 3);
		if( ene_work.m_nYr >= 360 ) {
			ene_work.m_nYr -= 360;
		}
		if( ene_work.m_nYr < 0 ) {
			ene_work.m_nYr += 360;
		}

		CheckHitPlayer( ene_work);
	}

	/**
	 * Spawns an algorithm 1 homing missile dis units out from cent along deg. vy becomes the
	 * starting phase of Mons_001: 0 for the normal sequence, 3 for an initial straight dash.
	 */
	public	void MakeHomingMissile( CBertex cent, int deg, int vy, int dis)
	{
		CChrObj	ene_work;

		if( deg >= 360 ) {
			deg -= 360;
		}
		if( deg < 0 ) {
			deg += 360;
		}

		CBertex	eff_pos = new CBertex( cent);

		// Only one wrap is applied to deg, so it must be within -360 to 719. Mons_053 passes 10 to
		// 350.
		eff_pos.m_nXPos += ((m_App.m_anSinTable256[deg] * dis) / 256);
		eff_pos.m_nZPos += ((m_App.m_anCosTable256[deg] * dis) / 256);

		ene_work = m_App.GetWork( 1);
		if( ene_work != null ) {
			ene_work.m_Pos.Copy( eff_pos);
			// The screen position is computed now so that screen-based tests see valid values
			// before the missile's first move.
			m_App.CalcDispPos( ene_work);

			ene_work.m_nWork1 = deg;
			// m_nYr starts equal to the heading so the missile is drawn facing its travel
			// direction from the start.
			ene_work.m_nWork2 = vy;
			ene_work.m_nXr = 45;
			ene_work.m_nYr = deg;

			// Keeps Move from running this missile in the frame it was created. ClearNoMov
			// releases it after the frame.
			ene_work.SetFlag(NO_MOVE) ;
		}
	}

	/**
	 * Spawns an algorithm 29 laser one table step ahead of pos along angle, at height y, or
	 * returns null when no slot is obtained.
	 */
	public	CChrObj MakeAngleLaser( CChrObj ene_work, CBertex pos, int angle, int y)
	{
		CChrObj laser = m_App.GetWork( 29);

		if( laser == null ) {
			return	null;
		}

		if( angle >= 360 ) {
			angle -= 360;
		}
		if( angle < 0 ) {
			angle += 360;
		}

		// Y is stored unscaled in both m_Mov and m_Pos, while X and Z in m_Mov are scaled by 16.
		laser.m_Mov.m_nXPos = pos.m_nXPos << 4;
		laser.m_Mov.m_nYPos = y;
		laser.m_Mov.m_nZPos = pos.m_nZPos << 4;
		laser.m_nWork1 = angle;
		laser.m_nYr = angle;

		// The first step is taken here, so a laser spawned this frame already sits one step from
		// pos.
		laser.m_Mov.m_nXPos += m_App.m_anSinTable256[angle];
		laser.m_Mov.m_nZPos += m_App.m_anCosTable256[angle];

		laser.m_Pos.m_nXPos = laser.m_Mov.m_nXPos >> 4;
		laser.m_Pos.m_nYPos = y;
		laser.m_Pos.m_nZPos = laser.m_Mov.m_nZPos >> 4;

		m_App.CalcDispPos( laser);
		return	laser;
	}

	/**
	 * Returns the lowest enemy-range slot that is in use, lacks NOATARI and touches checker under
	 * CheckAtari, or -1 when there is none.
	 */
	public	int CheckHitNormalShot( CChrObj checker)
	{
		int		i = 0;

		CChrObj		ene_work;

		for( i = T_Stream.MAX_BEAM; i < T_Stream.MAX_MONS; i++ ) {
			ene_work = m_App.m_aWork[i];

			if(!ene_work.GetFlag( WORKUSE)){ continue; }
			if( ene_work.GetFlag(NOATARI)){ continue; }

			// The first match ends the scan, so one call damages at most one enemy.
			if( CheckAtari( checker, ene_work) ) {

				return	i;
			}
		}
		return	-1;
	}

	/**
	 * Contact test for a player shot. On contact the enemy takes m_nStr damage unless sw2 is true
	 * and the enemy has FLASH. sw true removes the shot. The result is true on contact even when
	 * no damage was dealt.
	 */
	public	boolean CheckHit_PlayerShot( CChrObj shot, boolean sw, boolean sw2)
	{
		int no = CheckHitNormalShot( shot);
		if( no != -1 ) {
			CChrObj	ene_work = m_App.m_aWork[no];

			// With sw2 false, FLASH enemies are damaged like any other.
			if( !ene_work.GetFlag(FLASH) || sw2 == false ) {
				m_App.DamageEnemy( ene_work, shot.m_nStr);
				m_App.PlayEffectG( T_Stream.EFC_HIT) ;
			}

			// sw false leaves the shot alive, which Mons_015 uses to pierce.
			if( sw == true ) {
				shot.ResetFlag( WORKUSE);
			}
			return	true;
		}
		return	false;
	}

	/**
	 * Straight beam set up by MakeCrisisBeam2. It moves along m_nWork1 at speed m_nWork2 in 1/16
	 * units and is removed only once Z drops below -360.
	 */
	public	void Mons_052( CChrObj ene_work)
	{
		ene_work.m_Mov.m_nXPos += (m_App.m_anSinTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16);
		ene_work.m_Mov.m_nZPos += (m_App.m_anCosTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 16);

		ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 4;
		ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 4;

		CheckHitPlayer( ene_work);

		if( ene_work.m_Pos.m_nZPos < -360 ) {
			ene_work.ResetFlag( WORKUSE);
		}
	}

	/**
	 * Head of a homing chain built by MakeHomingMove. The phases match Mons_001, except that the
	 * dash phase holds speed 8 for nine frames and contact with the player does not end it.
	 */
	public	void Mons_013( CChrObj ene_work)
	{
		int		spd = 0;

		ene_work.m_Mov.Copy( ene_work.m_Pos);
		ene_work.m_Mov.m_nYPos--;

		spd = 10;
		switch( ene_work.m_nWork2 ) {
		case	0:
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			ene_work.AmendWork1();
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			spd = 6;
			ene_work.m_nMovCount++;
			if( ene_work.m_nMovCount > 5 ) {
				ene_work.m_nWork2++;
				ene_work.m_nMovCount = 0;
			}
			break;

		case	1:
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			ene_work.AmendWork1();
			ene_work.m_nWork1 += CalcHomingVector( ene_work, m_Play.m_Pos);
			spd = 6 - ene_work.m_nMovCount;
			if( spd < 2 ) {
				spd = 2;
			}
			ene_work.m_nMovCount++;
			if( ene_work.m_nMovCount > 6 ) {
				ene_work.m_nWork2++;
				ene_work.m_nMovCount = 0;
			}
			break;

		case	2:
			ene_work.m_nWork1 += (CalcHomingVector( ene_work, m_Play.m_Pos) >> 2 );
			spd = 2 + ene_work.m_nMovCount;
			if( spd > 8 ) {
				spd = 8;
			}
			ene_work.m_nMovCount++;
			break;

		// The dash phase is entered only if the spawner set m_nWork2 to 3, which MakeHomingMove
		// does not do.
		case	3:
			spd = 8;
			ene_work.m_nMovCount++;
			if( ene_work.m_nMovCount > 8 ) {
				ene_work.m_nWork2 = 1;
				ene_work.m_nMovCount = 0;
			}
			break;
		}

		ene_work.AmendWork1();
		ene_work.m_Pos.m_nXPos += ( m_App.m_anSinTable[ene_work.m_nWork1] * spd / 10 );
		ene_work.m_Pos.m_nZPos += ( m_App.m_anCosTable[ene_work.m_nWork1] * spd / 10 );


		CheckHitPlayer( ene_work);
		// The margin is 48 above the screen and 16 on the other sides. Leaving sets DELETE so the
		// Mons_014 segments behind it remove themselves.
		if( ene_work.m_nDispX < -16 || ene_work.m_nDispX > (SCR_WIDTH + 16) || 
			ene_work.m_nDispY < -48 || ene_work.m_nDispY > (SCR_HEIGHT + 16) ) {
			ene_work.ResetFlag(WORKUSE);
			ene_work.SetFlag(DELETE);
		}
	}

	/**
	 * Enemy that zigzags in X while drifting -3 Z per frame. After death it turns into an item
	 * that flies up, falls back and is collected on contact with the player.
	 */
	public	void Mons_045( CChrObj ene_work)
	{
		// On death the object stays alive as a collectable item
		if( ene_work.m_nMovCount == 0 && CheckDead( ene_work) ) {
			// CheckDead cleared WORKUSE, so it is set again and NOATARI stops further shot
			// collisions. State 10 is the item phase.
			ene_work.SetFlag( WORKUSE);
			ene_work.SetFlag( NOATARI);
			ene_work.m_nMovCount = 10;
			ene_work.m_nPat		 = 15 ;
			ene_work.m_nHit		 = 16;

			// The item phase starts with a random X speed from -4 to 4 and an upward Z speed of 6.
			ene_work.m_nWork1 = Random( 9) - 4 ;
			ene_work.m_nWork2 = 6 ;
		}


		switch( ene_work.m_nMovCount ) {
		case	0:
			ene_work.m_Pos.m_nZPos -= 3 ;

			// m_nWork1 is the sideways direction, so X moves 8 units per frame. Reaching plus or
			// minus 150 flips the direction to point inward.
			ene_work.m_Pos.m_nXPos += ene_work.m_nWork1 << 3 ;

			if( ene_work.m_Pos.m_nXPos <= -150 ) {
				ene_work.m_nWork1 = 1 ;
			} else if( ene_work.m_Pos.m_nXPos >= 150 ) {
				ene_work.m_nWork1 = -1 ;
			}

			CheckHitPlayer( ene_work) ;
			break;

		case	10:
			ene_work.m_Pos.m_nXPos += ene_work.m_nWork1;
			ene_work.m_Pos.m_nZPos += ene_work.m_nWork2;

			// Z speed drops by 1 per frame from 6 to -10, then one more step to -11, after which
			// it stays at -11.
			if( ene_work.m_nWork2 >= -10 ) {
				ene_work.m_nWork2--;
			}

			// Only the item's own radius is used, so the player is treated as a point for pickup.
			if( CheckHitXZ( m_Play.m_Pos, ene_work.m_Pos, ene_work.m_nHit) ) {
				ene_work.ResetFlag( WORKUSE);
				m_App.GetItem();
				return;
			}
			break;
		}

		ene_work.m_nZr += 10;
		ene_work.m_nZr %= 360;

		// At Z -160 or below, an enemy is cleared through DeleteEnemyOut, while an item only loses
		// WORKUSE.
		if( ene_work.m_Pos.m_nZPos <= -160) {
			if( ene_work.m_nMovCount == 0 ) {
				DeleteEnemyOut( ene_work) ;
				return ;
			}

			ene_work.ResetFlag( WORKUSE) ;
			return ;
		}
	}

	/**
	 * Wraps MakeAngleBeam and relabels the result as algorithm 52 so Mons_052 moves it, or returns
	 * null when no slot is obtained.
	 */
	public	CChrObj MakeCrisisBeam2( CBertex pos, int spd, int angle)
	{
		CChrObj beam_work = MakeAngleBeam( pos, spd, angle);

		if( beam_work != null ) {
			// UEKASANE is cleared and Y set to -10 after the base beam is made, overriding its
			// defaults.
			beam_work.m_nAlgo = 52 ;
			beam_work.ResetFlag(UEKASANE) ;

			beam_work.m_Pos.m_nYPos = -10;
			beam_work.m_nZoom	= 200 ;
			// Zoom grows with difficulty: 200 by default, 260 normal, 300 hard. CalcBeamHitSize
			// turns these into radii of 25, 32 and 33.
			if( m_App.m_nGameMode == T_Stream.GAMEMODE_NORMAL ) {
				beam_work.m_nZoom	= 260 ;
			}
			if( m_App.m_nGameMode == T_Stream.GAMEMODE_HARD ) {
				beam_work.m_nZoom	= 300 ;
			}

			// The hit radius is recomputed from the final zoom, so it matches the mode.
			beam_work.m_nHit	= CalcBeamHitSize( beam_work.m_nZoom) ;
			beam_work.SetColor( 60, 100, 140);

		}
		return	beam_work;
	}

	/**
	 * Adjusts m_nWork2 as a vertical speed toward target's height. Nothing here moves the object.
	 */
	public	void CalcHomingVectorY( CChrObj ene_work, CBertex target)
	{
		int	dy ,i;

		// The three thresholds on each side add up: dy 25 adds 6, dy 15 adds 4, dy 5 adds 2.
		dy = target.m_nYPos - ene_work.m_Pos.m_nYPos;

		if( dy > 20 ) {
			ene_work.m_nWork2 += 2;
		}
		if( dy > 10 ) {
			ene_work.m_nWork2 += 2;
		}
		if( dy > 0 ) {
			ene_work.m_nWork2 += 2;
		}
		if( dy < -20 ) {
			ene_work.m_nWork2 -= 2;
		}
		if( dy < -10 ) {
			ene_work.m_nWork2 -= 2;
		}
		if( dy < 0 ) {
			ene_work.m_nWork2 -= 2;
		}

		// Limit the vertical speed so it slows down near the target height
		i = ene_work.m_nWork2 * ene_work.m_nWork2 / 3;
		// Example: m_nWork2 12 with dy 20 first becomes 18. i is 108, and 20 < 108, so the speed
		// drops to sqrt(60), truncated to 7.
		if( dy > 0 && dy < 60 ) {
			if( dy < i ) {
				ene_work.m_nWork2 = (int)Math.sqrt(3 * dy);
			}
		} else if( dy < 0 && dy > -60 ) {
			if( -dy < i ) {
				ene_work.m_nWork2 = -(int)Math.sqrt(3 * -dy);
			}
		}
		if( ene_work.m_nWork2 > 16 ) ene_work.m_nWork2 = 16;
		if( ene_work.m_nWork2 < -16 ) ene_work.m_nWork2 = -16;
	}

	/**
	 * Spawns an algorithm 7 bullet at Y 0 with per-frame X and Z steps that point from pos toward
	 * the player at length spd, or returns null when no slot is obtained.
	 */
	public	CChrObj MakeNormalBeam( CBertex pos, int spd)
	{
		CChrObj			ene_work;

		ene_work = m_App.GetWork( 7, pos.m_nXPos, 0, pos.m_nZPos);
		if(ene_work == null) return null;
		ene_work.m_nZoom = 35;

		ene_work.SetColor( 160, 160, 80);

		// CalcPointVect subtracts its second point from its first, so passing the player first
		// gives a vector toward the player. From (30, 0, 40) with the player at the origin and spd
		// 10, the steps are -6 and -8.
		CalcPointVect( m_Play.m_Pos, pos, spd);

		ene_work.m_nWork1 = m_Vect.m_nXPos;
		ene_work.m_nWork2 = m_Vect.m_nZPos;

		return	ene_work;
	}

	/**
	 * Spawns an algorithm 7 bullet in angle mode at Y 0, or returns null when no slot is obtained.
	 * m_nWork1 holds the angle and m_nWork2 the speed, and Mons_007 then advances it in 1/16 units
	 * through m_Mov.
	 */
	public	CChrObj MakeAngleBeam( CBertex pos, int spd, int angle)
	{
		CChrObj			ene_work;

		ene_work = m_App.GetWork( 7, pos.m_nXPos, 0, pos.m_nZPos);
		if(ene_work == null) return null;

		if( angle >= 360 ) {
			angle -= 360;
		}
		if( angle < 0 ) {
			angle += 360;
		}

		ene_work.m_nZoom = 35;
		// m_Mov is seeded from the spawn position scaled by 16, because Mons_007 in angle mode
		// derives m_Pos from m_Mov.
		ene_work.m_Mov.m_nXPos = ene_work.m_Pos.m_nXPos << 4;
		ene_work.m_Mov.m_nZPos = ene_work.m_Pos.m_nZPos << 4;
		ene_work.SetColor( 160, 160, 80);
		// USER selects angle mode in Mons_007. Without it, Mons_007 would read the angle and speed
		// as raw X and Z steps.
		ene_work.SetFlag( USER);

		ene_work.m_nWork1 = angle;
		ene_work.m_nWork2 = spd;

		return ene_work ;
	}

	/**
	 * Larger angle-mode bullet with zoom 60 and hit radius 12, fired from parent's position, or
	 * null when no slot is obtained.
	 */
	public	CChrObj MakeAngleMiddleBeam( CChrObj parent, int spd, int deg)
	{
		CChrObj	ene_work;

		ene_work = MakeAngleBeam( parent.m_Pos, spd, deg) ;
		if(ene_work != null) {
			// A Y of 10 is not below 0, so Mons_007 snaps it to 0 on its first step and sets
			// UEKASANE.
			ene_work.m_Pos.m_nYPos = 10 ;
			ene_work.m_nZoom	= 60 ;
			ene_work.m_nHit		= 12 ;
			ene_work.SetColor( 255, 192, 255) ;
		}
		
		return	ene_work;
	}

	/**
	 * Boss that orbits and cycles through five attack phases, or, with USER set, an attached part
	 * that rides on the body in slot m_nParts.
	 */
	public	void Mons_053(CChrObj ene_work)
	{
		CChrObj			bk;

		CBertex	pos = new CBertex();

		// Attached part: follows its parent and mirrors its HP and flash state
		if( ene_work.GetFlag(USER) ) {
			// The part vanishes as soon as the body is gone or marked DELETE.
			bk = m_App.m_aWork[ene_work.m_nParts];
			if( !bk.GetFlag(WORKUSE) || bk.GetFlag(DELETE) ) {
				ene_work.ResetFlag(WORKUSE);
				return;
			}

			ene_work.m_Pos.m_nXPos = bk.m_Pos.m_nXPos;
			ene_work.m_Pos.m_nZPos = bk.m_Pos.m_nZPos;
			// HP and FLASH are copied only when HP changes, so a flash state is picked up only on
			// the frame damage lands.
			if( ene_work.m_nHP != bk.m_nHP ) {
				ene_work.m_nHP  = bk.m_nHP;
				if( bk.GetFlag(FLASH) ) {
					ene_work.SetFlag(FLASH);
				} else {
					ene_work.ResetFlag(FLASH); 
				}
			}

			ene_work.m_nYr -= 4;
			if( ene_work.m_nYr < 0 ) {
				ene_work.m_nYr += 360;
			}
			return;
		}

		// m_nSinDead is incremented right after CheckDead may have decremented it for BOSS_FLAG.
		// Then every enemy explodes, plus three blasts around the body.
		if( CheckDead( ene_work) ){
			m_App.m_nSinDead++ ;

			ExplAllWork() ;

			pos.Copy( ene_work.m_Pos);
			pos.m_nZPos -= 50;
			m_App.SetNormalExpl( pos);
			pos.Copy( ene_work.m_Pos);
			pos.m_nXPos -= 50;
			m_App.SetNormalExpl( pos);
			pos.m_nXPos += 100;
			m_App.SetNormalExpl( pos);
			return;
		}

		ene_work.m_nYr += 4;
		if( ene_work.m_nYr >= 360 ) {
			ene_work.m_nYr -= 360;
		}
		// m_nColorG is reused as the orbit radius, shrinking by 5 per frame until it is no more
		// than 50.
		if( ene_work.m_nColorG > 50 ) {
			ene_work.m_nColorG -= 5;
		}

		ene_work.m_nColorR -= 5;
		if( ene_work.m_nColorR < 0 ) {
			ene_work.m_nColorR += 360;
		}
		// m_nColorR is reused as the orbit angle, stepping -5 per frame. X uses radius/224 and Z
		// uses 70 + radius/280, so the path is an ellipse centred at Z 70.
		ene_work.m_Pos.m_nXPos	= m_App.m_anSinTable256[ene_work.m_nColorR] * ene_work.m_nColorG / 224;
		ene_work.m_Pos.m_nZPos	= 70 + m_App.m_anCosTable256[ene_work.m_nColorR] * ene_work.m_nColorG / 280;

		// Every phase counts frames in m_nWork1 and resets it when the phase changes.
		switch( ene_work.m_nMovCount ) {
		case	0:
			ene_work.m_nWork1++;

			if( ene_work.m_nWork1  > 20 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork1 = 0;
			}
			break;

		case	1:
			ene_work.m_nWork1++;

			// Homing chains launch in pairs: at frame 8 unless in easy mode, at frame 12 always,
			// and at frame 16 in hard mode. The phase ends after frame 24.
			if( ene_work.m_nWork1 == (2*4) && (m_App.m_nGameMode != T_Stream.GAMEMODE_EASY) ) {
				MakeHomingMove( ene_work.m_Pos, 45, 0, 40);
				MakeHomingMove( ene_work.m_Pos, 315, 0, 40);
			}
			if( ene_work.m_nWork1 == (3 * 4) ) {
				MakeHomingMove( ene_work.m_Pos, 30, 0, 40);
				MakeHomingMove( ene_work.m_Pos, 330, 0, 40);
			}

			if( ene_work.m_nWork1 == (4 * 4) && m_App.m_nGameMode == T_Stream.GAMEMODE_HARD ) {
				MakeHomingMove( ene_work.m_Pos, 60, 0, 40);
				MakeHomingMove( ene_work.m_Pos, 300, 0, 40);
			}

			if( ene_work.m_nWork1 > (6 * 4) ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork1 = 0;
			}
			break;

		case	2:
			int	spd = 6;

			ene_work.m_nWork1++;

			// Until frame 40, beam shards go out at random angles from 70 to 289, every 6th frame
			// by default, every 4th in normal and every 3rd in hard.
			if( ene_work.m_nWork1 < (10 * 4) ) {
				if( m_App.m_nGameMode == T_Stream.GAMEMODE_NORMAL ) {
					spd = 4;
				}
				if( m_App.m_nGameMode == T_Stream.GAMEMODE_HARD ) {
					spd = 3;
				}

				// For example, in hard mode frames 3, 6 and so on up to 39 each fire one shard.
				if( ene_work.m_nWork1 % spd == 0 ) {
					Make053_Beam( ene_work, 0, Random( 220) + 70);
				}
			}
			if( ene_work.m_nWork1 > (14 * 4) ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork1 = 0;
			}
			break;

		case 3:
			ene_work.m_nWork1++;

			// Frames 1 to 16 fire mirrored missile pairs at 10 to 160 degrees and their mirrors.
			// vy 3 starts each missile in its dash phase.
			if( ene_work.m_nWork1  < 17 ) {
				int	deg = (ene_work.m_nWork1 * 10);

				MakeHomingMissile( ene_work.m_Pos, deg, 3, 40);
				MakeHomingMissile( ene_work.m_Pos, 360 - deg, 3, 40);
			}

			// m_nColorB is reused to count completed volleys. The fourth leads to the ring phase,
			// and otherwise the boss returns to phase 1.
			if( ene_work.m_nWork1  > (12 * 4) ) {
				ene_work.m_nColorB++;

				if( ene_work.m_nColorB == 4 ) {
					ene_work.m_nMovCount = 4;
				} else {
					ene_work.m_nMovCount = 1;
				}

				ene_work.m_nWork1 = 0;
			}
			break;

		case 4:
			int	wk, n;

			ene_work.m_nWork1++;

			// Every fourth frame a ring of beams goes out 40 units from the body: 8 beams at speed
			// 10 by default, 12 at speed 12 in normal, 18 at speed 14 in hard.
			if( (ene_work.m_nWork1 & 3) == 0 ) {
				m_App.PlayEffectG( T_Stream.EFC_PARN);
				wk = 45;
				n = 10;

				if( m_App.m_nGameMode == T_Stream.GAMEMODE_NORMAL ) {
					wk = 30;
					n = 12;
				} else if( m_App.m_nGameMode == T_Stream.GAMEMODE_HARD ) {
					wk = 20;
					n = 14;
				}

				// i stays within 0 to 359, as MakeAngleBeamMove requires for its table lookup.
				for( int i = 0; i < 360; i+=wk ) {
					MakeAngleBeamMove( ene_work.m_Pos, n, i, 40);
				}
			}

			if( ene_work.m_nWork1  > 24 * 4 ) {
				ene_work.m_nColorB = 0;
				ene_work.m_nMovCount = 0;
				ene_work.m_nWork1 = 0;
			}
		break;
		}

		CheckHitPlayer( ene_work);
	}

	/**
	 * Angle-mode bullet that starts dis units out from pos along angle, or null when no slot is
	 * obtained.
	 */
	public	CChrObj MakeAngleBeamMove( CBertex pos, int spd, int angle, int dis)
	{
		CChrObj	ene_work;

		ene_work = MakeAngleBeam( pos, spd, angle);
		if( ene_work != null )
		{
			// angle is used here as passed, without wrapping, so it must already be within 0 to
			// 359.
			ene_work.m_Pos.m_nXPos += ((m_App.m_anSinTable256[angle] * dis) / 256);
			ene_work.m_Pos.m_nZPos += ((m_App.m_anCosTable256[angle] * dis) / 256);

			ene_work.m_Mov.m_nXPos = ene_work.m_Pos.m_nXPos << 4;
			ene_work.m_Mov.m_nZPos = ene_work.m_Pos.m_nZPos << 4;
		}
		return	ene_work;
	}

	/**
	 * The divisor rises with the zoom, so larger beams get a proportionally smaller radius. 100
	 * gives 14, 250 gives 31 and 400 gives 40, and any zoom that would give less than 2 gets 2.
	 */
	public	int CalcBeamHitSize( int zoom)
	{
		int		n;

		if( zoom >= 400 ) {
			n = (zoom / 10);
		} else if( zoom >= 300 ) {
			n = (zoom / 9);
		} else if( zoom >= 200 ) {
			n = (zoom / 8);
		} else {
			n = (zoom / 7);
		}
		if( n < 2 ) {
			n = 2;
		}
		return	n;
	}

	/**
	 * Enemy that repeats pick-direction, glide and fire steps four times per 12-state cycle,
	 * spinning 6 degrees per frame. It is removed once it passes 48 below the screen.
	 */
	public	void Mons_044( CChrObj ene_work)
	{
		int			vy, deg;

		if( CheckDead( ene_work) ) {
			return;
		}

		ene_work.m_nYr += 6;
		ene_work.m_nYr %= 360;
		if( ene_work.m_nYr < 0 ) {
			ene_work.m_nYr += 360;
		}

		switch( ene_work.m_nMovCount) {
		case	0:
		case	3:
		case	6:
		case	9:
			boolean sw = true;

			// States 0 and 3 aim toward 200 to 239 degrees and states 6 and 9 toward 121 to 160,
			// but near the X limits of plus or minus 130 the direction that leads inward is
			// forced.
			if( ene_work.m_nMovCount == 0 || ene_work.m_nMovCount == 3 ) {
				sw = false ;
			}

			if( ene_work.m_Pos.m_nXPos >= 130 ) {
				sw = false ;
			}
			if( ene_work.m_Pos.m_nXPos <= -130 ) {
				sw = true ;
			}

			ene_work.m_nMovCount++;


			if( sw ) {
				ene_work.m_nWork1 = (160 - Random( 40));
			} else {
				ene_work.m_nWork1 = (200 + Random( 40));
			}
			ene_work.m_nWork2 = 20;
			break;

		case	1:
		case	4:
		case	7:
		case	10:
			// The glide starts at speed 20, loses 2 per frame and stops after 10 frames, ending
			// with m_nWork2 at 0 for the fire step.
			ene_work.m_Pos.m_nXPos += ( m_App.m_anSinTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 384 );
			ene_work.m_Pos.m_nZPos += ( m_App.m_anCosTable256[ene_work.m_nWork1] * ene_work.m_nWork2 / 384 );
			ene_work.m_nWork2 -= 2;

			if( ene_work.m_nWork2 <= 0 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 0;
			}
			break;

		default:
			ene_work.m_nWork2++;

			// On the 4th frame it fires a ring, every 30 degrees or every 45 in easy mode, but
			// only while Z is above -60. On the 8th frame the state advances.
			if( ene_work.m_nWork2 == 4 ) {
				if( ene_work.m_Pos.m_nZPos > -60 ) {
					CChrObj	beam;

					m_App.PlayEffectG( T_Stream.EFC_PARN);
					vy = 30;
					if( (m_App.m_nGameMode == T_Stream.GAMEMODE_EASY) ) {
						vy = 45;
					}

					for( deg = 0; deg < 360; deg+=vy ) {
						if( m_App.m_nGameMode != T_Stream.GAMEMODE_HARD ) {
							beam = MakeAngleBeam( ene_work.m_Pos, 10, deg);
						} else {
							beam = MakeAngleMiddleBeam( ene_work, 12, deg);
						}
						if( beam != null ) {
							// Each new beam is stepped twice at once, so the ring starts away from
							// the enemy's body.
							Mons_007( beam); 
							Mons_007( beam);
						}
					}
				}
			} else if( ene_work.m_nWork2 == 8 ) {
				ene_work.m_nMovCount++;
				// After state 11 the cycle restarts at 0.
				if( ene_work.m_nMovCount >= 12 ) {
					ene_work.m_nMovCount = 0;
				}
			}
		break;
		}

		if( ene_work.m_nDispY > ( SCR_HEIGHT + 48) ) {
			ene_work.ResetFlag(WORKUSE);
			return;
		}
		CheckHitPlayer( ene_work);
	}

	/**
	 * Zeroing the whole flag word clears WORKUSE, DELETE and every other flag. Followers still
	 * detect it through the missing WORKUSE.
	 */
	public	void DeleteEnemyOut( CChrObj ene_work)
	{
		ene_work.m_nFlag = 0;
	}

	/**
	 * Heading from org to dest in whole degrees, 0 to 359, measured from +Z toward +X to match the
	 * sine-for-X, cosine-for-Z convention. dest at +X gives 90, and dest at -X gives 270.
	 */
	public	int CalcAngle( CBertex org, CBertex dest)
	{
		int		angle;
		int		wx, wz;
		boolean	sw = false;
		double	f, dis;

		wx = dest.m_nXPos - org.m_nXPos ;
		wz = dest.m_nZPos - org.m_nZPos ;

		// acos gives only 0 to 180, so a negative X offset is folded and later mirrored as 360
		// minus the angle.
		if( wx < 0 ) {
			wx = -wx;
			sw = true ;
		}

		// When org equals dest, dis is 0 and f is NaN. The int cast turns that into 0, so the
		// result is 0.
		dis = Math.sqrt( wx * wx + wz * wz ) ;
		f = wz / dis ;

		// The cast truncates, so 89.9 degrees becomes 89.
		angle = (int)( Math.acos( f ) * 180 / 3.14159265 ) ; 

		if( sw == true ) {
			angle = (360 - angle) ;
		}

		if( angle >= 360 ) {
			angle -= 360 ;
		}
		if( angle < 0 ) {
			angle += 360 ;
		}
		return angle ;
	}

	/**
	 * 2D dot product. Its sign shows which side of the first vector the second lies on.
	 */
	public	int CalcNaiseki( int v1x, int v1z, int v2x, int v2z)
	{
		return	((v1x * v2x) + (v1z * v2z)) ;
	}

	/**
	 * Uniform integer from 0 to max-1. max 0 gives 0.
	 */
	public	int Random( int max)
	{
		return (int)(Math.random() * max) ;
	}

	/**
	 * Fires an aimed shot from from's position at speed spd. It returns null when the player is
	 * within 75 display units on both axes or when no slot is obtained.
	 */
	public	CChrObj MakeNormalBeamZ( CChrObj from, int spd)
	{
		// No aimed shot when the player is already close on screen
		if( ( from.m_nDispX - 75) <= m_Play.m_nDispX && ( from.m_nDispX + 75) >= m_Play.m_nDispX &&
			( from.m_nDispY - 75) <= m_Play.m_nDispY && ( from.m_nDispY + 75) >= m_Play.m_nDispY ) {
			return	null ;
		}

		return	( MakeNormalBeam( from.m_Pos, spd) ) ;
	}

	/**
	 * Weaves in X around a fixed centre while falling -8 Z per frame. It is removed once it passes
	 * the bottom of the screen.
	 */
	public	void Mons_020( CChrObj ene_work)
	{
		if( CheckDead( ene_work) ) {
			return;
		}
		// m_Mov X is the centre line and is never advanced here. The sway amplitude is the sine
		// table value divided by 8.
		ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos + (m_App.m_anSinTable256[ene_work.m_nWork1] >> 3);	
		ene_work.m_Pos.m_nZPos -= 8;

		ene_work.m_nWork1 += 10;
		ene_work.m_nWork1 %= 360;
		// Reading the table 270 degrees ahead makes the facing lag the sway by a quarter cycle,
		// swinging around 180.
		ene_work.m_nYr = 180 + (m_App.m_anSinTable256[(ene_work.m_nWork1 + 270) % 360] >> 4);

		CheckHitPlayer( ene_work);

		if( ene_work.m_nDispY > ( SCR_HEIGHT + 16) ) {
			ene_work.ResetFlag(WORKUSE);
			return;
		}
	}

	/**
	 * Debris. m_Mov is a whole-unit velocity added each frame, m_nColorR and m_nColorG are reused
	 * as X and Y spin rates, and the piece is removed once the zoom, shrinking by m_nWork1,
	 * reaches 0.
	 */
	public	void Mons_008( CChrObj ene_work)
	{
		ene_work.m_Pos.Add( ene_work.m_Mov);

		ene_work.m_nXr += ene_work.m_nColorR;
		ene_work.m_nYr += ene_work.m_nColorG;
		ene_work.AmendAngle();

		ene_work.m_nZoom -= ene_work.m_nWork1;
		if( ene_work.m_nZoom <= 0 ) {
			ene_work.ResetFlag(WORKUSE);
		}
	}

	/**
	 * Writes into m_Vect the vector from end to start, scaled to length spd, with each component
	 * truncated toward zero. From start (0, 0, 0) to end (30, 0, 40) with spd 10 it gives (-6, 0,
	 * -8).
	 */
	public	void CalcPointVect( CBertex start, CBertex end, int spd)
	{
		m_Vect.m_nXPos = 0;
		m_Vect.m_nYPos = 0;
		m_Vect.m_nZPos = 0;

		double	x = start.m_nXPos - end.m_nXPos;
		double	y = start.m_nYPos - end.m_nYPos;
		double	z = start.m_nZPos - end.m_nZPos;
		double	dis = Math.sqrt(x * x + y * y + z * z);

		// When the points coincide the result stays the zero vector instead of dividing by 0.
		if( dis != 0){
			m_Vect.m_nXPos = (int)(x * spd / dis);
			m_Vect.m_nYPos = (int)(y * spd / dis);
			m_Vect.m_nZPos = (int)(z * spd / dis);
		}
	}

	/**
	 * Algorithm numbers without a case here leave the object untouched.
	 */
	public	void MoveEnemy( CChrObj ene_work)
	{
		switch( ene_work.m_nAlgo )
		{
		case	1 :
			Mons_001( ene_work ) ;
			break;
		case	3 : 
			Mons_003( ene_work ) ;
			break;
		case	5 : 
			Mons_005( ene_work ) ;
			break;
		case	6 : 
			Mons_006( ene_work ) ;
			break;
		case	7 : 
			Mons_007( ene_work ) ;
			break;
		case	8 : 
			Mons_008( ene_work ) ;
			break;
		case	9 : 
			Mons_009( ene_work ) ;
			break;
		case	10 : 
			Mons_010( ene_work ) ;
			break;
		case	13 : 
			Mons_013( ene_work ) ;
			break;
		case	14 : 
			Mons_014( ene_work ) ;
			break;
		case	15 : 
			Mons_015( ene_work ) ;
			break;
		case	19 : 
			Mons_019( ene_work ) ;
			break;
		case	20 : 
			Mons_020( ene_work ) ;
			break;
		case	23 : 
			Mons_023( ene_work ) ;
			break;
		case	24 : 
			Mons_024( ene_work ) ;
			break;
		case	29 : 
			Mons_029( ene_work ) ;
			break;
		case	30 : 
			Mons_030( ene_work ) ;
			break;
		case	43 : 
			Mons_043( ene_work ) ;
			break;
		case	44 : 
			Mons_044( ene_work ) ;
			break;
		case	45 : 
			Mons_045( ene_work ) ;
			break;
		case	46 : 
			Mons_046( ene_work ) ;
			break;
		case	50 : 
			Mons_050( ene_work ) ;
			break;
		case	51 : 
			Mons_051( ene_work ) ;
			break;
		case	52 : 
			Mons_052( ene_work ) ;
			break;
		case	53 : 
			Mons_053( ene_work ) ;
			break;
		case	54 : 
			Mons_054( ene_work ) ;
			break;
		case	55 : 
			Mons_055( ene_work ) ;
			break;
		}
	}
	
	/**
	 * Player shot that flies with m_nYr as heading and m_nWork1 as a speed growing up to 440. On
	 * its first enemy contact it turns into a small burst that damages enemies for a few frames.
	 */
	public	void Mons_003(CChrObj ene_work)
	{
		
			// In the burst, state 1 grows the zoom by 40 and state 2 shrinks it. From zoom 80:
			// 120, which moves to state 2, then 80, then 40, where the burst is removed.
			if( ene_work.m_nMovCount == 1 ) {
				ene_work.m_nZoom  += 40;
				ene_work.m_nHit   += 2;
				ene_work.m_nColorR += 10;
				ene_work.m_nColorG += 30;
				ene_work.m_nColorB += 30;
				if( ene_work.m_nZoom >= 100 ) ene_work.m_nMovCount++;
			} else if( ene_work.m_nMovCount == 2 ) {
				ene_work.m_nZoom  -= 40;
				ene_work.m_nHit   -= 2;
				ene_work.m_nColorR -= 10;
				ene_work.m_nColorG -= 30;
				ene_work.m_nColorB -= 30;
				if( ene_work.m_nZoom <= 40 ) {
					ene_work.ResetFlag(WORKUSE);
				}
			}
	
			// During the burst every touched enemy takes 1 damage per frame and the shot no longer
			// moves.
			if( ene_work.m_nMovCount != 0 ) {
				int	no = CheckHitNormalShot( ene_work ) ;
				if( no != -1 ) {
					m_App.DamageEnemy( m_App.m_aWork[no], 1 ) ;
				}
				return;
			}
	
			// The first contact test runs before moving, so an enemy already overlapping is hit
			// without stepping through it.
			int	no = CheckHitNormalShot( ene_work ) ;
			if( no != -1 )
		{
			m_App.DamageEnemy( m_App.m_aWork[no], ene_work.m_nStr ) ;

			m_App.PlayEffectG( T_Stream.EFC_HIT);
			ene_work.SetFlag( BEAM);
			ene_work.m_nMovCount = 1;
			ene_work.m_nZoom    = 80;
			ene_work.m_Pos.m_nYPos = 4;
			ene_work.SetColor( 200, 50, 50);
			return;
		}
	
		int	i = 0;
		// Two half-steps per frame, each followed by a hit test, so a fast shot is less likely to
		// jump over an enemy. Position is kept in 1/256 units.
		do {
			ene_work.m_Mov.m_nXPos += (m_App.m_anSinTable256[ene_work.m_nYr] * ene_work.m_nWork1 / 32);
			ene_work.m_Mov.m_nZPos += (m_App.m_anCosTable256[ene_work.m_nYr] * ene_work.m_nWork1 / 32);
			ene_work.m_Pos.m_nXPos = ene_work.m_Mov.m_nXPos >> 8;
			ene_work.m_Pos.m_nZPos = ene_work.m_Mov.m_nZPos >> 8;
	
				no = CheckHitNormalShot( ene_work ) ;
			if( no != -1 )
			{
				m_App.DamageEnemy( m_App.m_aWork[no], ene_work.m_nStr ) ;
	
				m_App.PlayEffectG( T_Stream.EFC_HIT);
				ene_work.SetFlag( BEAM);
				ene_work.m_nMovCount = 1;
				ene_work.m_nZoom    = 80;
				ene_work.m_nHit   = 8;
				ene_work.m_Pos.m_nYPos = 4;
				ene_work.SetColor( 200, 50, 50);
				return;
			}
		}while( ++i < 2 ) ;
	
		// The speed rises by 40 per frame up to 440.
		ene_work.m_nWork1 += 40;
	
		if( ene_work.m_nWork1 >= 440 ) {
			ene_work.m_nWork1 = 440;
		}
	
	
		if( CheckDispOut( ene_work, 4) ) {
			ene_work.ResetFlag( WORKUSE);
		}
	}
	
	/**
	 * Enemy that hops between points around the player, firing every other stop, and flies off
	 * upward once m_nColorG hops have been used.
	 */
	public	void Mons_023( CChrObj ene_work)
	{
		if( CheckDead( ene_work) ) {
			return;
		}
	
		// With no hops left it rises 30 per frame and is removed at Y -300, without being
		// hit-tested, since Y never equals 0 then.
		if( ene_work.m_nColorG == 0 ) {
			ene_work.m_Pos.m_nYPos	-= 30;
			if( ene_work.m_Pos.m_nYPos <= -300 ) {
				DeleteEnemyOut( ene_work);
				return;
			}
		} else {
			// It descends 10 per frame until Y is no longer below 0, and only then starts hopping.
			if( ene_work.m_Pos.m_nYPos < 0 ) {
				ene_work.m_Pos.m_nYPos += 10;
			} else {
				// Each hop uses 12 frames: 6 moving steps of 8 units toward the chosen point, then
				// 6 frames of waiting.
				if( ene_work.m_nMovCount == 0 ) {
					ene_work.m_nColorG--;
					if( ene_work.m_nColorG > 0 ) {
						Mons023_Sub( ene_work);
						ene_work.m_nMovCount = 12;
					}
				} else {
					// On waiting frame 3 it fires on every other hop, because m_nColorB flips
					// between 0 and 1 each time.
					if( ene_work.m_nMovCount < 7 ) {
						if( ene_work.m_nMovCount == 3 ) {
							if( ene_work.m_nColorB == 0 ) {
								MakeNormalBeamZ( ene_work, ene_work.m_nColorR);
							}
							ene_work.m_nColorB = 1 - ene_work.m_nColorB;
						}
						ene_work.m_nMovCount--;
					} else {
						// m_Mov holds position minus target scaled to 8, so subtracting it moves 8
						// units toward the target.
						ene_work.m_Pos.Sub( ene_work.m_Mov);
						ene_work.m_nMovCount--;
					}
				}
			}
		}
	
		// The facing is the heading from the player to this enemy.
		ene_work.m_nYr = CalcAngle( m_Play.m_Pos, ene_work.m_Pos);
	
	
		// Player collision, with radius 16, is tested only while Y is exactly 0.
		if( ene_work.m_Pos.m_nYPos == 0 ) {
			ene_work.m_nHit = 16;
			CheckHitPlayer( ene_work);
		}
	}

	// Picks one of eight points around the player to move towards next
	public	void Mons023_Sub( CChrObj ene_work)
	{
		// Eight candidate offsets around the player, indexed 0 to 7 in turning order.
		int[]	ofs_x = {0, 78, 112, 78, 0, -78, -112, -78};
		int[]	ofs_z = {112, 78, 0, -78, -112, -78, 0, 78};
		int		px = m_Play.m_Pos.m_nXPos;
		int		pz = m_Play.m_Pos.m_nZPos;
		int		prev = ene_work.m_nWork1;
		int		tx = 0, tz = 0;
		int		mindis = 999999;
		int		sel = 0;
		int		i, x, z, dx, dz, dis;

		// The neighbouring point in the current turning direction is preferred
		if( prev != -1 ) {
			// m_nWork1 holds the last chosen index, and -1 means none. m_nWork2 0 prefers the next
			// index and 1 the previous, wrapping with & 7.
			if( ene_work.m_nWork2 == 0 ) {
				prev++;
			} else if( ene_work.m_nWork2 == 1 ) {
				prev--;
			}
			prev &= 7;
		}

		for( i = 0; i < 8; i++ ) {
			x = px + ofs_x[i];
			z = pz + ofs_z[i];
			dx = ene_work.m_Pos.m_nXPos - x;
			dz = ene_work.m_Pos.m_nZPos - z;
			// Points outside the plus or minus 130 square are excluded. If all are excluded, sel
			// stays 0 and the target stays (0, 0), so the enemy heads to the origin.
			if( x >= -130 && x <= 130 && z >= -130 && z <= 130 ) {
				dis = dx * dx + dz * dz;
				// Quartering the squared distance halves the effective distance, so the preferred
				// point wins unless another is less than half as far.
				if( prev == i ) {
					dis >>= 2;
				}
			} else {
				dis = 999999;
			}
			if( dis < mindis ) {
				sel = i;
				mindis = dis;
				tx = px + ofs_x[i];
				tz = pz + ofs_z[i];
			}
		}

		// If the new index is one to three steps ahead of the old one, the direction stays forward
		// (0). Otherwise it switches to 1 for the next pick.
		int	n1 = (ene_work.m_nWork1 + 1) & 7;
		int	n2 = (ene_work.m_nWork1 + 2) & 7;
		int	n3 = (ene_work.m_nWork1 + 3) & 7;
		if( sel != n1 && sel != n2 && sel != n3 ) {
			ene_work.m_nWork2 = 1;
		} else {
			ene_work.m_nWork2 = 0;
		}
		ene_work.m_nWork1 = sel;

		// The step toward the target is stored in m_Mov for Mons_023 to subtract each moving
		// frame.
		CBertex	target = new CBertex( tx, 0, tz);
		CalcPointVect( ene_work.m_Pos, target, 8);
		ene_work.m_Mov.Copy( m_Vect);
	}
	
	/**
	 * True when the screen position lies more than wide outside the screen on any side. It relies
	 * on m_nDispX and m_nDispY having been computed.
	 */
	public	boolean CheckDispOut( CChrObj check, int wide)
	{
		if( check.m_nDispX < -wide || check.m_nDispX > (SCR_WIDTH + wide) || 
			check.m_nDispY < -wide || check.m_nDispY > (SCR_HEIGHT + wide) ) {
			return	true;
		} else {
			return	false;
		}
	}

	/**
	 * Spawns an algorithm 54 shard at check's position. Kind 0 is a drifting shard with a random
	 * countdown of 25 to 44. Kind 1 is a frame burst starting at zoom 200.
	 */
	public	void Make053_Beam( CChrObj check, int kind, int angle)
	{
		CChrObj	ene_work;

		ene_work = m_App.GetWork( 54);
		if( ene_work == null ) {
			return ;
		}

		ene_work.m_Pos.Copy( check.m_Pos);
		ene_work.m_nWork1 = angle;

		// Both kinds set NOATARI, so player shots pass through them.
		switch( kind) {
		case	0:
			ene_work.SetFlag( NOATARI | BEAM);
			ene_work.m_nMovCount = 0;
			ene_work.m_nPat		 = 0;
			ene_work.m_nHit		 = 16;
			ene_work.m_nWork2 = 25 + Random( 20);
			ene_work.SetColor( 255, 192, 255);
			// Kind 0 starts one eighth of a table step out along angle, which must be within 0 to
			// 359.
			ene_work.m_Pos.m_nXPos += m_App.m_anSinTable256[angle] / 8;
			ene_work.m_Pos.m_nZPos += m_App.m_anCosTable256[angle] / 8;
			break;
		case	1:
			ene_work.SetFlag( FRAME | BEAM | NOATARI);
			ene_work.m_nMovCount = 1;
			ene_work.m_nPat		 = 0;
			ene_work.m_nHit		 = 0;
			ene_work.m_nZoom = 200;
			ene_work.SetColor( 255, 64, 64);
			break;
		}

		// m_Mov is synced after the offset, so Mons_054's first step continues from the shifted
		// point.
		ene_work.m_Mov.m_nXPos = ene_work.m_Pos.m_nXPos << 4;
		ene_work.m_Mov.m_nZPos = ene_work.m_Pos.m_nZPos << 4;
	}

	/**
	 * True when the in-use, non-NOATARI player overlaps a circle of radius rad at pos under the
	 * sum-of-squares rule.
	 */
	public	boolean CheckHitPlayerPos( CBertex pos, int rad)
	{
		if( m_Play.GetFlag( WORKUSE) && !m_Play.GetFlag( NOATARI)
			&& CheckHitXZ( m_Play.m_Pos, pos, m_Play.m_nHit, rad) ) {
			// During invincibility the result is still true but no explosion is triggered.
			if( m_App.m_nMuteki == 0 ) {
				m_App.SetPlayerExpl();
			}
			return	true;
		}
		return	false;
	}

	/**
	 * Only the scratch vector is made here. Init must supply the game state before any other
	 * method is used.
	 */
	CEnemyMove()
	{
		m_Vect = new CBertex();
	}

	/**
	 * Covers slot 0 as well, unlike the loop in Move.
	 */
	public	void ClearNoMov()
	{
		int	i;

		for ( i = 0; i < T_Stream.MAX_CHAR; i++ ) {
			m_App.m_aWork[i].ResetFlag( NO_MOVE);
		}
	}

	/**
	 * Main boss. It approaches, then cycles through sway, laser, homing and colour-stream phases.
	 * Its bitmap hit pattern is tested against the player every frame, and its attacks fire
	 * through the sd, flash and r switches after the phase logic.
	 */
	public	void Mons_051( CChrObj ene_work)
	{
		int						i, j;
		boolean					r = false, sd = false;
		CBertex					pos = new CBertex();
		CBertex					shot = new CBertex();
		CBertex					shot2 = new CBertex();
		boolean					flash = false;

		pos.Copy( ene_work.m_Pos);
		pos.m_nZPos -= 75;

		// The two muzzle points are 76 units to either side and 15 back in Z. They feed the colour
		// streams and the hard-mode lasers.
		shot.Copy( ene_work.m_Pos);
		shot2.Copy( ene_work.m_Pos);
		shot.m_nXPos += 76;
		shot.m_nZPos -= 15;
		shot2.m_nXPos -= 76;
		shot2.m_nZPos -= 15;

		// On death the counter bump, full-screen explosion and three blasts match Mons_053.
		if( CheckDead( ene_work) ) {
			m_App.m_nSinDead++ ;

			ExplAllWork() ;

			CBertex bos = new CBertex();

			bos.Copy( ene_work.m_Pos);
			bos.m_nZPos -= 50;
			m_App.SetNormalExpl( bos);
			bos.Copy( ene_work.m_Pos);
			bos.m_nXPos -= 50;
			m_App.SetNormalExpl( bos);
			bos.m_nXPos += 100;
			m_App.SetNormalExpl( bos);
			return;
		}

		switch( ene_work.m_nMovCount ) {
		// The approach speed is min(m_nWork2, 8). From 20 it moves 8 per frame until m_nWork2
		// reaches 8, then 7, 6 and so on down to 0, where it moves to state 1 with an 8-frame
		// wait.
		case	0:
			ene_work.m_nWork2--;
			i = ene_work.m_nWork2;
			if( i > 8 ) {
				i = 8;
			}

			ene_work.m_Pos.m_nZPos -= i ;

			if( ene_work.m_nWork2 == 0 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 8;
			}
			break;

		// A plain wait. After the colour streams the boss re-enters here with 10 frames.
		case	1:
			ene_work.m_nWork2--;
			if( ene_work.m_nWork2 == 0 ) {
				ene_work.m_nMovCount++;
			}
			break;

		// 40-frame sway right: X moves +1 for 10 frames, +2 for 20 and +1 for 10, 60 units in all.
		// sd and r fire every 10 frames, and flash fires on frame 20.
		case	2:
		case	8:
			sd = false;
			if( ene_work.m_nWork2 % 10 == 0 )	{ sd = true;  }
			flash = false;
			if( ene_work.m_nWork2 == 20 )	{ flash = true;  }
			r = false;
			if( ene_work.m_nWork2 % 10 == 0  )	{ r = true;  }
			// The same three-step speed profile is mirrored in states 4 and 6, so the boss returns
			// to where it started.
			if(ene_work.m_nWork2 < 10){ ene_work.m_Pos.m_nXPos++; }else
			if(ene_work.m_nWork2 < 30){ ene_work.m_Pos.m_nXPos+=2; }else
			{
				ene_work.m_Pos.m_nXPos++;
			}

			ene_work.m_nWork2++;

			if( ene_work.m_nWork2  >= 40 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 0;
			}
			break;

		// 20-frame holds between sways. m_nWork2 runs 0 to 19 here.
		case	3:
		case	5:
		case	7:
			sd = false;
			if( ene_work.m_nWork2 % 10 == 0 )	{ sd = true;  }
			flash = false;
			if( ene_work.m_nWork2 == 20 )	{ flash = true;  }
			r = false;    
			if( ene_work.m_nWork2 % 10 == 0 )	{ r = true;  }

			ene_work.m_nWork2++;
			if( ene_work.m_nWork2  >= 20 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 0;
			}
			break;

		case	4:
		case	6:
			sd = false;
			if( ene_work.m_nWork2 % 10 == 0 )	{ sd = true;  }
			flash = false;
			if( ene_work.m_nWork2 == 20 )	{ flash = true;  }
			r = false;    
			if( ene_work.m_nWork2 % 10 == 0 )	{ r = true;  }
			if(ene_work.m_nWork2 < 10){ ene_work.m_Pos.m_nXPos--; }else
			if(ene_work.m_nWork2 < 30){ ene_work.m_Pos.m_nXPos-=2; }else
			{
				ene_work.m_Pos.m_nXPos--;
			}

			ene_work.m_nWork2++;

			if( ene_work.m_nWork2  >= 40 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 0;
			}
			break;

		// 120 frames. Every 16 frames, homing chains launch from two side points at 70 and 290
		// degrees, plus 110 and 250 from 20 units back unless in easy mode. r fires every 10
		// frames.
		case	9:
			flash = false;

			if( (ene_work.m_nWork2 & 15) == 0 ) {
				CBertex		bp, bp2;

				bp = new CBertex( ene_work.m_Pos);
				bp2 = new CBertex( ene_work.m_Pos);
				j = 70;
				bp.m_nXPos+=40; bp.m_nYPos=1; bp.m_nZPos+=30;
				bp2.m_nXPos-=40; bp2.m_nYPos=1; bp2.m_nZPos+=30;
				MakeHoming( bp, j, 0);
				MakeHoming( bp2, 360 - j, 0);
				// With j 70, the mirrored pair uses 360 - j and the back pair uses 180 - j and 180
				// + j.
				if( m_App.m_nGameMode != T_Stream.GAMEMODE_EASY ) {
					bp.m_nZPos-= 20; bp2.m_nZPos-= 20;
					MakeHoming( bp , 180 - j, 0);
					MakeHoming( bp2, 180 + j, 0);
				}
			}
			if( (ene_work.m_nWork2 % 10) == 0 ) {
				r = true;
			}

			ene_work.m_nWork2++;

			if( ene_work.m_nWork2  >= 120 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 0;
			}
			break;

		case	10:
			ene_work.m_nWork2++;

			if( ene_work.m_nWork2 >= 20 ) {
				ene_work.m_nMovCount++;
				ene_work.m_nWork2 = 0;
			}
			break;

		// 140 frames. Every 20 frames each muzzle picks a random angle from 135 to 224. From the
		// 4th frame of each 20, both muzzles stream colour bullets every frame.
		case	11:
			flash = false;

			if( ( ene_work.m_nWork2 % 20 ) == 0 ) {
				ene_work.m_nColorR	= (135 + Random( 90));
				ene_work.m_nColorG	= (135 + Random( 90));
			}

			if( ( ene_work.m_nWork2 % 20 ) == 4 ) {
				m_App.PlayEffectG( T_Stream.EFC_BAHYUN) ;
			}

			// Easy mode fires one stream per muzzle at speed 14. The other modes fire two per
			// muzzle, 20 degrees either side, at speed 16, or 18 in hard.
			if( ( ene_work.m_nWork2 % 20 ) >= 4 ) {
				int	lv = 16 ;

				if( m_App.m_nGameMode == T_Stream.GAMEMODE_HARD ) {
					lv += 2 ;
				}

				if( m_App.m_nGameMode == T_Stream.GAMEMODE_EASY ) {
					MakeAngleColPoly( shot, 14, ene_work.m_nColorR, false) ;
					MakeAngleColPoly( shot2, 14, ene_work.m_nColorG, false) ;
				} else {
					MakeAngleColPoly( shot, lv, ene_work.m_nColorR - 20, false) ;
					MakeAngleColPoly( shot, lv, ene_work.m_nColorR + 20, false) ;
					MakeAngleColPoly( shot2, lv, ene_work.m_nColorG - 20, false) ;
					MakeAngleColPoly( shot2, lv, ene_work.m_nColorG + 20, false) ;
				}
			}

			ene_work.m_nWork2++ ;

			if( ene_work.m_nWork2 >= (140) )	{ 
				ene_work.m_nMovCount = 1 ;
				ene_work.m_nWork2	= 10 ;
			}
			break;
		}

		// Bitmap collision with the boss's hit pattern rather than a circle.
		CheckHitPlayer_Map( ene_work) ;

		// m_nColorB is reused as a toggle, so sd volleys alternate between 3 beams (130 to 230)
		// and 4 beams (105 to 255).
		if( sd == true ) {
			m_App.PlayEffectG( T_Stream.EFC_BORN) ;

			if( ene_work.m_nColorB == 0 ) {
				MakeCrisisBeam2( ene_work.m_Pos, 8, 130) ;
				MakeCrisisBeam2( ene_work.m_Pos, 8, 180) ;
				MakeCrisisBeam2( ene_work.m_Pos, 8, 230) ;
			} else {
				MakeCrisisBeam2( ene_work.m_Pos, 8, 105) ;
				MakeCrisisBeam2( ene_work.m_Pos, 8, 155) ;
				MakeCrisisBeam2( ene_work.m_Pos, 8, 205) ;
				MakeCrisisBeam2( ene_work.m_Pos, 8, 255) ;
			}

			// Flipping 0 and 1 keeps the next volley on the other spread.
			ene_work.m_nColorB = 1 - ene_work.m_nColorB ;
		}

		// Unless in easy mode, flash sends four larger beams from 120 to 240 degrees.
		if( flash == true ) {
			if( m_App.m_nGameMode != T_Stream.GAMEMODE_EASY ) {
				MakeAngleMiddleBeam( ene_work, 8, 120) ;
				MakeAngleMiddleBeam( ene_work, 8, 160) ;
				MakeAngleMiddleBeam( ene_work, 8, 200) ;
				MakeAngleMiddleBeam( ene_work, 8, 240) ;
			}
		}

		// Hard mode only: each muzzle fires a laser straight down -Z at angle 180.
		if( r == true ) {
			if( m_App.m_nGameMode == T_Stream.GAMEMODE_HARD ){
				MakeAngleLaser( ene_work, shot, 180, 1);
				MakeAngleLaser( ene_work, shot2, 180, 1);
			}
		}

		// flash also sends three missile pairs from side points at 70/290, 90/270 and 110/250
		// degrees, each pair 20 units further back in Z.
		if( flash == true ) {
			CBertex		bp, bp2;

			bp = new CBertex( ene_work.m_Pos);
			bp2 = new CBertex( ene_work.m_Pos);
			bp.m_nXPos += 40;
			bp.m_nYPos = 1;
			bp.m_nZPos += 50;
			bp2.m_nXPos -= 40;
			bp2.m_nYPos = 1;
			bp2.m_nZPos += 50;
			MakeHomingMissile( bp, 70, 0, 0);
			MakeHomingMissile( bp2, 290, 0, 0);

			bp.m_nZPos -= 20; bp2.m_nZPos -= 20;
			MakeHomingMissile( bp , 90, 0, 0);
			MakeHomingMissile( bp2, 270, 0, 0);

			bp.m_nZPos -= 20; bp2.m_nZPos -= 20;
			MakeHomingMissile( bp , 110, 0, 0);
			MakeHomingMissile( bp2, 250, 0, 0);
		}
	}
}
