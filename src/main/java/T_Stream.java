/*
 * Runs a 3D shooting game as an applet on a 448×448 offscreen image. init() builds the buffers and
 * helpers, then start() launches a thread whose run() does the following in order: load sounds and
 * images behind a progress gauge, do the one-time setup, and loop through title, player select,
 * play and game over. Each frame of GameMain follows a fixed order: scenario, input, enemy
 * movement, CalcObj projecting every live slot of m_aWork into its m_anCalcBuf, background,
 * depth-sorted drawing, repaint, then a sleep that paces the loop to GAME_WAIT milliseconds.
 * Pattern, vertex and polygon tables are shared by the projection and drawing code. Key and mouse
 * handlers run on the event thread and only set fields that the game thread polls.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.MalformedURLException;
import java.net.URL;

public class T_Stream extends Applet implements Runnable{
	static final boolean DEBUG_MODE=false;			//デバックモード
// 定数
	static final int GAME_WAIT=75;					//ゲーム待ち
	static final int SCR_WIDTH=448;					//画面サイズ(448)
	static final int SCR_HEIGHT=448;				//画面サイズ(448)
	static final int MAX_IMAGE=3;					//最大画像数
	static final int TITLE_IMAGE=2;					//タイトル画像
	static final int TITLE_WIDTH=308;				//タイトル幅
	static final int TITLE_HEIGHT=94;				//タイトル高さ
	/**
	 * Denominator of the loading gauge: 8 sounds, 11 construction steps and 3 images in InitApplet
	 * make 22 ticks, each worth about 256/22 ≈ 11 gauge columns.
	 */
	static final int MAX_DATA_SIZE=MAX_IMAGE+8+11;	//最大データ数
	static final int MAX_EFFECT=8;					//最大効果音数
	/**
	 * Effect numbers index both m_aEffect and m_abEffectFlag, matching the load order efc_00.au to
	 * efc_07.au.
	 */
	static final int EFC_BOMB=0;					//爆発音(データ順)
	static final int EFC_LASER=1;					//レーザー音
	static final int EFC_HIT=2;						//命中音
	static final int EFC_LVUP=3;					//レベルアップ音
	static final int EFC_BAHYUN=4;					//バヒューン
	static final int EFC_PARN=5;					//パーン
	static final int EFC_ITEM=6;					//アイテム
	static final int EFC_BORN=7;					//ボーン
	static final int SCORE_X=80;					//スコア点滅位置(X)
	static final int SCORE_Y=16;					//スコア点滅位置(Y)
	static final int WEAPON_X=320;					//ウエポン位置(X)
	static final int WEAPON_Y=16;					//ウエポン位置(Y)
	static final int RESTPL_X=16;					//残機(X)
	static final int RESTPL_Y=408;					//残機(Y)
	static final int SOUND_XPOS=340;				//サウンドメッセージ(X)
	static final int SOUND_YPOS=430;				//サウンドメッセージ(Y)
	static final int DAMAGE_SHOT=2;					//通常弾威力
	static final int DAMAGE_H_M=DAMAGE_SHOT;		//誘導弾威力
	/**
	 * Screen centre (224,224), added to every projected coordinate because projection is done
	 * around the origin.
	 */
	static final int CENTER_X=SCR_WIDTH/2;			//中心X
	static final int CENTER_Y=SCR_HEIGHT/2;			//中心Y
	static final int AMEND_X=0;						//表示補正値X
	static final int AMEND_Y=0;						//表示補正値Y
	/**
	 * Size of the m_aWork pool walked by CalcObj, DrawMain and ClearAllWork; slot 0 is the player
	 * after StageInit.
	 */
	static final int MAX_CHAR=250;					//ステージ最大キャラ数
	static final int MAX_MONS=140;					//モンス最大キャラ数
	static final int MAX_BEAM=40;					//ビーム最大キャラ数
	static final int INITPOS_X=0;					//初期位置(ゲームタイトル用)
	static final int INITPOS_Y=0;					//初期位置(ゲームタイトル用)
	/**
	 * Player start position applied by StageInit.
	 */
	static final int INITPOS_Z=-104;				//初期位置(ゲームタイトル用)
	static final int POS_BEAM=3;					//ビーム位置
	static final int OUT_RANGE=-99999;				//範囲外
	/**
	 * Size of DrawObj's per-object sort buffers, so no pattern may have more polygons than this.
	 */
	static final int MAX_POLY=603;					//最大ポリゴン数
	static final int MAX_POINT=957;					//最大頂点数
	static final int EYEHEIGHT=0;					//目の高さ
	static final int MAX_PATTERN=24;				//ポリゴンパターン数
	static final int MAXMOV_TOP=120;				//範囲
	static final int MAXMOV_BOTTOM=-144;			//範囲
	static final int MAXMOV_RIGHT=136;				//範囲
	static final int MAXMOV_LEFT=-136;				//範囲
	static final int AREA_MAX=160;					//範囲
	static final int MUTEKI_COUNT=22;				//無敵時間
	/**
	 * Caps m_nWepLevel in GetItem; weapon counts above 3×10 turn extra items into score.
	 */
	static final int MAX_WEAPON_LV=3;				//ウエポン最大レベル
	/**
	 * Loading gauge box; DrawRestPercent draws one vertical line per column inside it.
	 */
	static final int PER_XPOS=96;					//パーセント線位置(X)
	static final int PER_YPOS=200;					//パーセント線位置(Y)
	static final int PER_WIDTH=256;					//パーセント線幅
	static final int PER_HEIGHT=12;					//パーセント線高さ
	/**
	 * A text object whose m_nPat equals -1 is drawn by DrawObjText as the level-up string instead
	 * of a number.
	 */
	static final int TEXT_LVUP=-1;					//レベルアップテキストデータ番号
	static final int GAMEMODE_EASY=0;
	static final int GAMEMODE_NORMAL=1;
	static final int GAMEMODE_HARD=2;
// 基本変数
	public Image m_OffsImage;						//オフスクリーンイメージ
	public Graphics m_OffsGraph;					//オフスクリーングラフィックス
	public MediaTracker m_MediaT;					//メディアトラッカー
	public Image[] m_aImage;						//画像データ
	public CPoly[] m_aDispObj;						//表示オブジェクト
	/**
	 * Four ints per pattern: [0] first polygon, [1] last polygon, [2] first vertex, [3] last
	 * vertex, all inclusive global indices.
	 */
	public int[] m_anPatTable;						//パターンテーブル
	/**
	 * Three ints (x,y,z) per vertex, indexed by global vertex number.
	 */
	public int[] m_anPoint;						//頂点データ(X,Y,Z)
	/**
	 * Seven ints per polygon: [0] vertex count (2, 3 or 4), [1] colour index into m_anPolyColor,
	 * [2] flag bits, [3..6] global vertex numbers; a 2-vertex polygon keeps its line width in [5].
	 */
	public int[] m_anPolyData;						//ポリゴンデータ
	public int g_nZoom =300;						//ズーム値(300)
// キー
	public volatile boolean m_bKeyUp,m_bKeyRight,m_bKeyDown,m_bKeyLeft,m_bKeyZ;//キーを押しているか
	/**
	 * Counters rather than flags, so a held key that repeats keyDown events can be told apart from
	 * a fresh press (value 1); keyUp resets them to 0.
	 */
	public volatile int m_nKeyS,m_nKeyP;			//キーSとキーPを押しているか
// ゲーム変数
	public CGameSub m_Game;							//ゲームサブクラス
	public CMonsParam m_MPrm;						//敵のパラメータ
	public boolean m_bPlayerExpl;					//プレイヤー爆発
	public boolean m_bInit;							//初期化済み
	public int m_nFontSize=16;						//フォントサイズ
	public int m_nLoadTotal;						//ロード総合
	public int m_nMainCount;						//メインカウント
	/**
	 * Set by DrawObj for each object; nonzero makes DrawPolygon and DrawPolygonLine paint white.
	 */
	public int m_nFlash;							//フラッシュ
	public int m_nScrollXPos,m_nScrollZPos;			//スクロール座標
	/**
	 * Number of remaining frames whose offscreen image is blanked white before objects are drawn.
	 */
	public int m_nDispFlash;						//画面フラッシュ
	public AudioClip[] m_aEffect;					//効果音
	private Thread m_T_Stream;						//スレッド
	public volatile int m_nMouseLeft;				//マウスダウン(左)
	public int m_nMouseRight;						//マウスダウン(右)
	public int m_nMouseX,m_nMouseY;					//マウス位置
	public CCalc3D m_Calc3D;						//3Dサブクラス
	/**
	 * Object pool; a slot is live while its WORKUSE flag is set.
	 */
	public CChrObj[] m_aWork;						//オブジェクトワーク
	public CChrObj m_Play;							//プレイヤーのワーク参照
	/**
	 * One normal per polygon, indexed by global polygon number.
	 */
	public CBertex[] m_aNormVect;					//法線ベクトル;
	public CChrControl m_ChrC;						//キャラクタ制御用サブルーチン
	public CBack m_Back;							//バックサブクラス
	public CStage m_Stage;							//ステージサブクラス
	public CEnemyMove m_Enemy;						//敵移動クラス
	/**
	 * m_nZs is multiplied with a rotated normal's z in DrawPolygon's back-face test.
	 */
	public int m_nXs,m_nYs,m_nZs=10;				//ベクトル成分
	public double m_dEyeDist=400;					//目からの距離
	public double m_dObjDist;						//オブジェクトまでの距離
	/**
	 * Indexed by whole degrees; callers wrap angles into 0..359 before lookup.
	 */
	public int[] m_anSinTable;						//サインテーブル
	public int[] m_anCosTable;						//コサインテーブル
	public int[] m_anSinTable256;					//サインテーブル(256)
	public int[] m_anCosTable256;					//コサインテーブル(256)
	public int m_nScore;							//スコア
	public int m_nHiScore;							//ハイスコア
	public int m_nRestPlayer;						//残機
	public int m_nBodyMode;							//自分の機体選択
	public int m_nPlayerSpeed=8;					//自分の速さ
	/**
	 * m_nWepCount runs 0..99 and m_nWepLevel is count/10, capped at MAX_WEAPON_LV.
	 */
	public int m_nWepLevel;							//ウエポンレベル
	public int m_nWepCount;							//ウエポンカウンタ
	public int m_nShotInt;							//ショットインターバル
	public int m_nOptInt;							//オプションインターバル
	public int m_nMuteki;							//無敵時
	public int m_nDeadCount;						//死亡カウント
	public int m_nFlashCount;						//フラッシュカウント
	public int m_nStage;  							//現在のステージ
	public boolean m_bEnding;						//エンデングシナリオ
	public int m_nSinScene;							//正弦波シーン
	public int m_nSinCount;							//正弦カウント
	/**
	 * Screen centroid of the last polygon DrawPolygon filled, read back by DrawObj.
	 */
	public int m_nAveXPos,m_nAveYPos;				//平均XYポス
	public int m_nSinDead;							//正弦デッド
	/**
	 * Per-frame guard so PlayEffectG plays each effect at most once; cleared every frame by
	 * ClearEffectFlag.
	 */
	public boolean[] m_abEffectFlag=new boolean[MAX_EFFECT];//効果音フラグ
	public boolean m_bSoundMode=true;				//サウンドモード(true=ON,false=OFF)
	/**
	 * Frames left to show the SOUND ON/OFF message; the S key sets it to 20.
	 */
	public int m_nSoundDraw;						//サウンド表示
	public int m_nGameMode=GAMEMODE_NORMAL;			//ゲームモード
	/**
	 * Indexed by digit value by DrawScore and DrawWeapon.
	 */
	public String[] m_astrZenSuji={//全角数字
		"０","１","２","３","４","５","６","７","８","９"
	};
	/**
	 * Frame start time set by StartDelay and advanced by EndDelay.
	 */
	private long m_lTime;
// 座標データ
	public int[][][] m_anColPolyPts={
		{{-320/10,-320/10},{320/10,-320/10},{320/10,320/10},{-320/10,320/10}},
		{{-170/10,-420/10},{420/10,-170/10},{170/10,420/10},{-420/10,170/10}},
		{{0,-450/10},{450/10,0},{0,450/10},{-450/10,0}},
		{{-420/10,-170/10},{170/10,-420/10},{420/10,170/10},{-170/10,420/10}}
	};
	/**
	 * Base colours indexed by a polygon's colour number; MakePolyColor scales them by depth.
	 */
	public int[][] m_anPolyColor ={//ポリゴン色
		{0,0,0},{80,80,80},{128,128,128},{192,192,192},{255,255,255},//０
		{80,0,0},{128,0,0},{192,0,0},{255,0,0},			//５
		{0,80,0},{0,128,0},{0,192,0},{0,255,0},			//９
		{0,0,80},{0,0,128},{0,0,192},{0,0,255},			//１３
		{0,80,80},{0,128,128},{0,192,192},{0,255,255},	//１７
		{80,80,0},{128,128,0},{192,192,0},{255,255,0},	//２１
		{80,0,80},{128,0,128},{192,0,192},{255,0,255},	//２５
		{96,32,0},{144,48,0},{192,64,0},{240,80,0},		//２９
		{128,64,98},{170,85,130},{212,106,163},{255,128,196},//３３
		{16,80,48},{32,128,64},{48,192,80},{60,255,128},	//３７
		{80,20,20},{128,40,40},{192,60,60},{255,80,80},	//４１
		{20,80,20},{40,128,40},{60,192,60},{80,255,80},	//４５
		{20,20,80},{40,40,128},{60,60,192},{80,80,255},	//４９
		{40,80,80},{80,128,128},{120,192,192},{160,255,255},//５３
		{70,70,120},{96,96,160},{116,116,200},{140,140,240},//５７
		{48,48,48},{180,130,120},{195,140,130},{210,150,140},//６１
		{225,160,150},{128,70,0},{170,100,0},{212,130,0},	//６５
		{255,160,0},{80,56,80},{128,80,128},{192,128,192},	//６９
		{255,160,255},{132,132,102},{164,164,128},{204,204,160},//７３
		{255,255,200},{184,184,40},{208,208,48},{232,232,56},{255,255,64}//７７
	};
//メイン
	public void DrawLine(int nObjNo) {
		CChrObj chr=m_aWork[nObjNo];
		Color col=new Color(chr.m_nColorR,chr.m_nColorG,chr.m_nColorB);
		m_OffsGraph.setColor(col);
		// A zoom of 1 draws a one-pixel line between the endpoints CalcLineObj left in
		// m_anCalcBuf[0,1] and [3,4]; other zooms draw a band whose half-width is zoom/16 table
		// units.
		if(chr.m_nZoom==1)m_OffsGraph.drawLine(
			chr.m_anCalcBuf[0],chr.m_anCalcBuf[1],
			chr.m_anCalcBuf[3],chr.m_anCalcBuf[4]);
		else{
			// Perpendiculars to direction m_nWork1, wrapped into 0..359; e.g. m_nWork1=30 gives
			// 300 and 120.
			int nAngle=(chr.m_nWork1-90<0)?chr.m_nWork1-90+360:chr.m_nWork1-90;
			int nAngle2=(chr.m_nWork1+90>=360)?chr.m_nWork1+90-360:chr.m_nWork1+90;
			int anXPts[]={
				chr.m_anCalcBuf[0]+m_anSinTable[nAngle]*chr.m_nZoom/16,
				chr.m_anCalcBuf[0]+m_anSinTable[nAngle2]*chr.m_nZoom/16,
				chr.m_anCalcBuf[3]+m_anSinTable[nAngle2]*chr.m_nZoom/16,
				chr.m_anCalcBuf[3]+m_anSinTable[nAngle]*chr.m_nZoom/16,
				chr.m_anCalcBuf[0]+m_anSinTable[nAngle]*chr.m_nZoom/16
			};
			int anYPts[]={
				chr.m_anCalcBuf[1]+m_anCosTable[nAngle2]*chr.m_nZoom/16,
				chr.m_anCalcBuf[1]+m_anCosTable[nAngle]*chr.m_nZoom/16,
				chr.m_anCalcBuf[4]+m_anCosTable[nAngle]*chr.m_nZoom/16,
				chr.m_anCalcBuf[4]+m_anCosTable[nAngle2]*chr.m_nZoom/16,
				chr.m_anCalcBuf[1]+m_anCosTable[nAngle2]*chr.m_nZoom/16
			};
			// The outline passes the repeated closing point as a fifth vertex; the fill uses only
			// the first four.
			if(chr.GetFlag(CChrObj.FRAME))m_OffsGraph.drawPolygon(anXPts,anYPts,5);
			else m_OffsGraph.fillPolygon(anXPts,anYPts,4);
		}
	}
//画面表示
	public void DispView(Graphics g) {
		// The white flash counts down by one frame per call.
		if(m_nDispFlash!=0){
			m_OffsGraph.setColor(Color.white);
			m_OffsGraph.fillRect(0,0,SCR_WIDTH,SCR_HEIGHT);
			m_nDispFlash--;
		}
		DrawMain(g);
	}
//スコア表示
	public void DrawScore(int nScore,int nX,int nY) {
		// Walks six digits from the most significant and skips leading zeros until the first
		// nonzero digit sets nRet. It then appends two "０", so the shown value is the score times
		// 100; e.g. 1234 shows as "１２３４００" and 0 shows as "００".
		int i,k,nRet=0;
		for(i=0;i<6;i++){
			k=GetKetaSuji(nScore,6-i);
			if(k!=0 || nRet!=0){
				DrawFont(nX+i*16,nY,m_astrZenSuji[k]);
				nRet=1;
			}
		}; for(i=0;i<2;i++){DrawFont(nX+96+i*16,nY,"０");}
	}
//効果音停止
	public void StopEffect(int nNo) {
		m_aEffect[nNo].stop();
	}
//文字表示(右)
	public void DrawFontR(int x,int y,String strText,int nFontSize,Color col) {
		// Remembers the size for later plain DrawFont calls; y is the top edge, so the baseline is
		// y+size and the text ends at x.
		m_nFontSize=nFontSize;
		m_OffsGraph.setFont(new Font("Serif", Font.BOLD, nFontSize));
		int nWidth=m_OffsGraph.getFontMetrics().stringWidth(strText);
		x-=nWidth;
		m_OffsGraph.setColor(col);
		m_OffsGraph.drawString(strText,x,y+nFontSize);
	}
//キャラ計算
	public void CalcObj() {
		// For every live slot it first sets the display point, then fills m_anCalcBuf. Polygon
		// models get one (screen x, screen y, depth) triple per vertex and m_nDispZ set to their
		// mean depth. Beams, text and collision outlines only copy the display point.
		int i,j,nStartIndex,nEndIndex,nData,nZoom;
		CBertex bertex=new CBertex();
		for(i=0;i<MAX_CHAR;i++){
			CChrObj outwk=m_aWork[i];
			if(outwk.GetFlag(CChrObj.WORKUSE)){
				CalcDispPos(outwk);
				if(outwk.GetFlag(CChrObj.BEAM)==false
				  && outwk.GetFlag(CChrObj.OBJ_TEXT)==false){
					if(outwk.GetFlag(CChrObj.LINE)){
						CalcLineObj(outwk);
					}else{
						if(outwk.GetFlag(CChrObj.COLPOLY)){
							outwk.m_anCalcBuf[0]=outwk.m_nDispX;
							outwk.m_anCalcBuf[1]=outwk.m_nDispY;
							outwk.m_anCalcBuf[2]=bertex.m_nZPos;
							outwk.m_nDispZ=outwk.m_Pos.m_nYPos;
						}else{
							// Each pattern takes four ints in m_anPatTable.
							nData=outwk.m_nPat*4;
							nStartIndex=m_anPatTable[nData+2];
							nEndIndex=m_anPatTable[nData+3];
							// nData starts at 0, so vertex j lands at (j-nStartIndex)*3; this is
							// why draw code subtracts the pattern's first vertex from global
							// vertex numbers.
							for(nData=0,nZoom=outwk.m_nZoom,outwk.m_nDispZ=0,
								j=nStartIndex;j<=nEndIndex;j++){
								// Model coordinates are scaled by zoom percent, e.g. x=50 at zoom
								// 80 becomes 40, before rotate, move, world transform and
								// perspective.
								bertex.m_nXPos=m_anPoint[j*3+0]*nZoom/100;
								bertex.m_nYPos=m_anPoint[j*3+1]*nZoom/100;
								bertex.m_nZPos=m_anPoint[j*3+2]*nZoom/100;
								m_Calc3D.Rotate(bertex,outwk.m_nXr,outwk.m_nYr,outwk.m_nZr);
								m_Calc3D.Move(bertex,outwk.m_Pos.m_nXPos,outwk.m_Pos.m_nYPos,outwk.m_Pos.m_nZPos);
								m_Calc3D.TransWorld(bertex);
								Perspective(bertex,outwk.m_Pos.m_nYPos,outwk.m_nZoom);
								outwk.m_anCalcBuf[nData+0]=bertex.m_nXPos+CENTER_X;
								outwk.m_anCalcBuf[nData+1]=bertex.m_nYPos+CENTER_Y;
								outwk.m_anCalcBuf[nData+2]=bertex.m_nZPos;
								outwk.m_nDispZ+=bertex.m_nZPos;
								nData+=3;
							}; j=nData/3;
							if(j!=0)outwk.m_nDispZ/=j;
						}
					}
				}else{
					outwk.m_anCalcBuf[0]=outwk.m_nDispX;
					outwk.m_anCalcBuf[1]=outwk.m_nDispY;
					outwk.m_anCalcBuf[2]=bertex.m_nZPos;
					outwk.m_nDispZ=outwk.m_Pos.m_nYPos;
				}
			}
		}
	}
//直線計算
	public void CalcLineObj(CChrObj chr) {
		// The start point is the object's display point; the end point comes from m_Mov rotated by
		// the object's angles, world-transformed and projected about the screen centre.
		chr.m_anCalcBuf[0]=chr.m_nDispX;
		chr.m_anCalcBuf[1]=chr.m_nDispY;
		// + binds tighter than >>, so this is (Pos.Y + Mov.Y) shifted right by one, the mean of
		// the two depths.
		chr.m_nDispZ=chr.m_Pos.m_nYPos+chr.m_Mov.m_nYPos>>1;
		CBertex bertex=new CBertex();
		bertex.Copy(chr.m_Mov);
		m_Calc3D.Rotate(bertex,chr.m_nXr,chr.m_nYr,chr.m_nZr);
		m_Calc3D.TransWorld(bertex);
		Perspective(bertex,chr.m_Pos.m_nYPos,chr.m_nZoom);
		chr.m_anCalcBuf[3]=bertex.m_nXPos+CENTER_X;
		chr.m_anCalcBuf[4]=bertex.m_nYPos+CENTER_Y;
	}
//ロード中ゲージ表示
	public void DrawRestPercent(int nNowLoad) {
		// nGet is the gauge width for this step, e.g. 11 of 22 gives 128 columns. Only columns
		// between the previous total and nGet are drawn, so calls extend the bar. Colour shifts
		// from red at column 0 toward blue at the right end.
		int i,nGet=nNowLoad*PER_WIDTH/MAX_DATA_SIZE;
		for(i=m_nLoadTotal;i<nGet;i++){
			int nColor=i*255/PER_WIDTH;
			Color col=new Color(255-nColor,0,nColor);
			m_OffsGraph.setColor(col);
			m_OffsGraph.drawLine(PER_XPOS+i,PER_YPOS,PER_XPOS+i,PER_YPOS+PER_HEIGHT);
		};	m_nLoadTotal=nGet;
		repaint();
	}
//当たり判定用ポリゴン表示
	public void DrawColPoly(int nObjNo) {
		CChrObj chr=m_aWork[nObjNo];
		Color col=new Color(chr.m_nColorR,chr.m_nColorG,chr.m_nColorB);
		m_OffsGraph.setColor(col);
		// Scale grows with world Y, e.g. Y=0 and zoom 100 give 300, so the ±32 square becomes ±96
		// pixels; m_nYr must be 0..3.
		int nZoom=(300+(chr.m_Pos.m_nYPos>>1))*chr.m_nZoom/100;
		int anXPts[]={
			m_anColPolyPts[chr.m_nYr][0][0]*nZoom/100+chr.m_nDispX,
			m_anColPolyPts[chr.m_nYr][1][0]*nZoom/100+chr.m_nDispX,
			m_anColPolyPts[chr.m_nYr][2][0]*nZoom/100+chr.m_nDispX,
			m_anColPolyPts[chr.m_nYr][3][0]*nZoom/100+chr.m_nDispX,
			m_anColPolyPts[chr.m_nYr][0][0]*nZoom/100+chr.m_nDispX,
		};
		int anYPts[]={
			m_anColPolyPts[chr.m_nYr][0][1]*nZoom/100+chr.m_nDispY,
			m_anColPolyPts[chr.m_nYr][1][1]*nZoom/100+chr.m_nDispY,
			m_anColPolyPts[chr.m_nYr][2][1]*nZoom/100+chr.m_nDispY,
			m_anColPolyPts[chr.m_nYr][3][1]*nZoom/100+chr.m_nDispY,
			m_anColPolyPts[chr.m_nYr][0][1]*nZoom/100+chr.m_nDispY,
		};
		// The points above were built from the previous display point before this refresh from
		// m_anCalcBuf.
		if(chr.GetFlag(CChrObj.NO_VCALC|CChrObj.AVERAGE)==false){
			chr.m_nDispX=chr.m_anCalcBuf[0];
			chr.m_nDispY=chr.m_anCalcBuf[1];
		}
		if(chr.GetFlag(CChrObj.FRAME))m_OffsGraph.drawPolygon(anXPts,anYPts,4);
		else m_OffsGraph.fillPolygon(anXPts,anYPts,5);
	}
//キャラ抽象化(ボール用)
	public void DrawBall(CChrObj chr) {
		// Diameter is (300+Y/2)*zoom/1000, e.g. Y=0 and zoom 100 give 30 pixels.
		int i,x=(300+(chr.m_Pos.m_nYPos>>1))*chr.m_nZoom/1000;
		if(chr.GetFlag(CChrObj.NO_VCALC|CChrObj.AVERAGE)==false){
			chr.m_nDispX=chr.m_anCalcBuf[0];
			chr.m_nDispY=chr.m_anCalcBuf[1];
		}
		if(chr.GetFlag(CChrObj.FRAME)){
			m_OffsGraph.setColor(new Color(chr.m_nColorR,chr.m_nColorG,chr.m_nColorB));
			m_OffsGraph.drawOval(chr.m_nDispX-(x>>1),chr.m_nDispY-(x>>1),x,x);
		}else{
			int cr=chr.m_nColorR,cg=chr.m_nColorG,cb=chr.m_nColorB,
				wx=chr.m_nDispX,wy=chr.m_nDispY;
			int nHalf=x>>1;
			// Draws up to four nested ovals, each 20% brighter (capped at 255) and 80% as wide,
			// e.g. 30, 24, 19, 15; it stops once the width falls below 2.
			for(i=0;i<4;i++){
				m_OffsGraph.setColor(new Color(cr,cg,cb));
				m_OffsGraph.fillOval(wx-nHalf,wy-nHalf,x,x);
				cr=(int)(cr*1.2);if(cr>255)cr=255;
				cg=(int)(cg*1.2);if(cg>255)cg=255;
				cb=(int)(cb*1.2);if(cb>255)cb=255;
				x=(int)(x*0.8);if(x<2)return;
				nHalf=x>>1;
			}
		}
	}
//情報表示
	public String getAppletInfo() {
		// Builds the info text as three lines joined with CRLF.
		String strRet="";
		strRet+="タイニーストリーム\r\n";
		strRet+="Copyright (C) 2004 Sample Author. All Rights Reserved.\r\n";
		strRet+="http://www.tinystream.example/";
		return strRet;
	}
//文字表示(中央よせ)
	public void DrawFontC(int x,int y,String strText,int nFontSize,Color col) {
		// Centres on x by moving left half the measured width, e.g. width 100 at x=224 starts at
		// 174.
		m_nFontSize=nFontSize;
		m_OffsGraph.setFont(new Font("Serif", Font.BOLD, nFontSize));
		int nWidth=m_OffsGraph.getFontMetrics().stringWidth(strText);
		x-=nWidth/2;
		m_OffsGraph.setColor(col);
		m_OffsGraph.drawString(strText,x,y+nFontSize);
	}
//すべてクリア
	public void ClearAllWork() {
		// Only the WORKUSE flag is cleared; the slot's other fields stay until it is reused.
		for(int i=0;i<MAX_CHAR;i++)m_aWork[i].ResetFlag(CChrObj.WORKUSE);
	}
//グラフィックデータをロード
	public boolean LoadGrpData(int nNumber) {
		// Builds a two-digit name, e.g. 2 gives data_02.gif, registers it under tracker ID nNumber
		// and blocks until it loads.
		String strFileName="data_";
		int nNo=nNumber;
		if(nNo<10)strFileName+="0";
		strFileName+=nNo;
		strFileName=strFileName+".gif";
		m_aImage[nNumber]=getImage(getCodeBase(),strFileName);
		AddMediaT(m_aImage[nNumber],nNumber);
		// WaitMediaT also checks isErrorAny over every ID, so one earlier failed image makes later
		// loads report false too.
		if(WaitMediaT(nNumber)==false)return false;
		return true;
	}
//開始時間をセット
	public void StartDelay() {
		// Must be called at the start of a frame so EndDelay measures from this point.
		m_lTime=GetNowTime();
	}
//同じフレームで鳴らしていなければプレイ
	public void PlayEffectG(int nNumber) {
		// Plays only if sound is on and this effect has not played yet in the current frame.
		if(m_bSoundMode==true && m_abEffectFlag[nNumber]==false){
			m_aEffect[nNumber].play();
			m_abEffectFlag[nNumber]=true;
		}
	}
//マウスが出たとき(Mouse Exit)
	public boolean mouseExit(Event evt, int x, int y) {
		// -1 marks the pointer as outside the applet.
		m_nMouseX=-1;
		m_nMouseY=-1;
		return true;
	}
//アプレット初期化
	public boolean InitApplet() {
		// Draws the loading screen, then performs each load or construction step and advances the
		// gauge by one tick after it; finally forces the gauge to full width.
		int i,nCount=0;
		String strFile;
		ClearSurfaceLoading(m_OffsGraph);
		m_OffsGraph.setColor(Color.white);
		m_OffsGraph.drawRect(PER_XPOS-1,PER_YPOS-1,PER_WIDTH+1,PER_HEIGHT+2);
		DrawFontC(SCR_WIDTH/2,160,"タイニーストリーム",16,Color.white);
		DrawFontC(SCR_WIDTH/2,240,"しばらくお待ちください",16,Color.white);
		DrawFontC(SCR_WIDTH/2,260,"Copyright (C) 2004 Sample Author. All Rights Reserved.",16,Color.white);
		DrawRestPercent(nCount);
//初期化サウンド
		for(i=0;i<MAX_EFFECT;i++){
			// Names run efc_00.au to efc_07.au; the zero pad keeps two digits for numbers below
			// 10.
			strFile="efc_";
			if(i<10)strFile+="0";
			strFile+=i;
			strFile+=".au";
			m_aEffect[i]=getAudioClip(getCodeBase(),strFile);
			nCount++;DrawRestPercent(nCount);
		}
//ポリゴンデータの生成
		new CPolyData();
		nCount++;DrawRestPercent(nCount);
//ポリゴンデータ2の生成
		new CPolyData2();
		nCount++;DrawRestPercent(nCount);
//初期化
		CInitSub InitSub=new CInitSub();
		InitSub.Init(this);
		nCount++;DrawRestPercent(nCount);
		new CChrControl(this);
		nCount++;DrawRestPercent(nCount);
//敵データの生成
		m_Enemy=new CEnemyMove();
		nCount++;DrawRestPercent(nCount);
		new CMonsParam();
		nCount++;DrawRestPercent(nCount);
//ゲームサブクラス作成
		m_Game=new CGameSub(this,SCR_WIDTH,SCR_HEIGHT);
		nCount++;DrawRestPercent(nCount);
//バックサブクラス作成
		m_Back=new CBack(this,SCR_WIDTH,SCR_HEIGHT);
		nCount++;DrawRestPercent(nCount);
//ステージクラス作成
		m_Stage=new CStage(this,m_Game);
		nCount++;DrawRestPercent(nCount);
//タイトルクラス作成
		new CTitle(this);
		nCount++;DrawRestPercent(nCount);
		new CChrObj();
		nCount++;DrawRestPercent(nCount);
//画像ロード
		for(i=0;i<MAX_IMAGE;i++){
			LoadGrpData(i);nCount++;DrawRestPercent(nCount);
		};	nCount=MAX_DATA_SIZE;DrawRestPercent(nCount);
		// Shows the full gauge for 100 ms before the title starts.
		repaint();Wait(100);
		return true;
	}
//ポリゴンライン表示
	public void DrawPolygonLine(int nObjNumber,int nPolyNo) {
		// Draws a 2-vertex polygon as a thick band: it finds the angle between the two projected
		// ends and offsets each end by width/20 table units at four angles around that direction.
		// Depth 0 is passed to MakePolyColor, so lines get no depth shading.
		int nData;
		CChrObj chr=m_aWork[nObjNumber];
		//ポリゴン色データ
		nData=(nPolyNo+m_anPatTable[chr.m_nPat*4+0])*7;
		if(m_nFlash==0)m_OffsGraph.setColor(MakePolyColor(m_anPolyData[nData+1],0));
		else m_OffsGraph.setColor(Color.white);
		//ポリゴン頂点データ設定
		int nPoly4=m_anPatTable[chr.m_nPat*4+2];								//開始頂点番号
		// Global vertex numbers become local by subtracting the pattern's first vertex, matching
		// CalcObj's buffer layout.
		int no1=m_anPolyData[nData+3]-nPoly4;
		int no2=m_anPolyData[nData+4]-nPoly4;
		int nWidth=m_anPolyData[nData+5];
		CBertex in1=new CBertex();
		CBertex in2=new CBertex();
		in1.m_nXPos=chr.m_anCalcBuf[no1*3+0];
		// Screen y is stored in the Z field for the CalcAngle call.
		in1.m_nZPos=chr.m_anCalcBuf[no1*3+1];
		in2.m_nXPos=chr.m_anCalcBuf[no2*3+0];
		in2.m_nZPos=chr.m_anCalcBuf[no2*3+1];
		int nAngle=m_Enemy.CalcAngle(in1,in2);
		// The four offset angles sit 45, 135, 225 and 315 degrees from the line, e.g. nAngle 10
		// gives 55, 145, 235 and 325.
		int nAngle2=(nAngle+90/2)%360;
		int nAngle3=(nAngle+270/2)%360;
		int nAngle4=(nAngle+90/2+180)%360;
		int nAngle5=(nAngle+270/2+180)%360;
		int anTemp[]={
			in1.m_nXPos+m_anSinTable[nAngle4]*nWidth/20,
			in2.m_nXPos+m_anSinTable[nAngle5]*nWidth/20,
			in2.m_nXPos+m_anSinTable[nAngle2]*nWidth/20,
			in1.m_nXPos+m_anSinTable[nAngle3]*nWidth/20,
			in1.m_nXPos+m_anSinTable[nAngle4]*nWidth/20
		};
		int anTempy[]={
			in1.m_nZPos+m_anCosTable[nAngle4]*nWidth/20,
			in2.m_nZPos+m_anCosTable[nAngle5]*nWidth/20,
			in2.m_nZPos+m_anCosTable[nAngle2]*nWidth/20,
			in1.m_nZPos+m_anCosTable[nAngle3]*nWidth/20,
			in1.m_nZPos+m_anCosTable[nAngle4]*nWidth/20
		};
		m_OffsGraph.fillPolygon(anTemp,anTempy,4);
	}
//マウスを離したとき(Mouse Up)
	public boolean mouseUp(Event evt, int x, int y) {
		// The old event model reports a right click as META_MASK; the test is for equality, so any
		// extra modifier counts as a left click.
		if(evt.modifiers==Event.META_MASK)m_nMouseRight=0;
		else m_nMouseLeft=0;
		return true;
	}
//破棄
	public void destroy() {
	}
//画像ロード
	public boolean WaitMediaT(int nID) {
		try{
			m_MediaT.waitForID(nID);
		}catch(InterruptedException e){
			return false;
		}
		if(m_MediaT.isErrorAny())return false;
		return true;
	}
//ワークポインター取得・パラメータ指定
	public CChrObj GetWork(int nNumber) {
		int i;
		// SearchWork returns a free slot or -1; null is passed up to the caller when the pool is
		// full.
		i=m_ChrC.SearchWork();
		if(i==-1)return null;
//パラメータセット
		CChrObj chr=m_aWork[i];
		// Loads parameter set nNumber into the slot.
		m_MPrm.SetPrm(chr,nNumber);
		return chr;
	}
//現在時刻を取得
	public long GetNowTime() {
		return System.currentTimeMillis();
	}
//ワークポ−インター取得・座標指定
	public CChrObj GetWork(int nNumber,int nX,int nY,int nZ) {
		int i;
		i=m_ChrC.SearchWork();
		if(i==-1)return null;
//パラメータセット
		CChrObj chr=m_aWork[i];
		m_MPrm.SetPrm(chr,nNumber);
		chr.m_Pos.m_nXPos=nX;
		chr.m_Pos.m_nYPos=nY;
		chr.m_Pos.m_nZPos=nZ;
		CalcDispPos(chr);
		return chr;
	}
//文字表示
	public void DrawFont(int x,int y,String strText) {
		// Uses the current font and colour; m_nFontSize from the last sized call sets the baseline
		// offset.
		m_OffsGraph.drawString(strText,x,y+m_nFontSize);
	}
//文字表示(詳細モード)
	public void DrawFont(int x,int y,String strText,int nFontSize,Color col) {
		m_nFontSize=nFontSize;
		m_OffsGraph.setFont(new Font("Serif", Font.BOLD, nFontSize));
		m_OffsGraph.setColor(col);
		m_OffsGraph.drawString(strText,x,y+nFontSize);
	}
//キーを離したとき(KEY UP)
	public boolean keyUp(Event evt, int key) {
		// Keypad digits 2, 4, 6 and 8 mirror the arrow keys; returning false lets the event
		// continue.
		switch(evt.key){
		case '2':case Event.DOWN:
			m_bKeyDown=false;
			break;
		case '4':case Event.LEFT:
			m_bKeyLeft=false;
			break;
		case '6':case Event.RIGHT:
			m_bKeyRight=false;
			break;
		case '8':case Event.UP:
			m_bKeyUp=false;
			break;
		case 'z':
		case 'Z':
		case ' ':
			m_bKeyZ=false;
			break;
		case 's':
		case 'S':
			// Resetting to 0 makes the next press count as 1 again.
			m_nKeyS=0;
			break;
		case 'p':
		case 'P':
			m_nKeyP=0;
			break;
		}
		return false;
	}
//スコアにセット
	public void AddScore(int nScore) {
		// Clamped to 999999 because DrawScore shows six digits; the high score follows the current
		// score.
		m_nScore+=nScore;
		if(m_nScore>999999)m_nScore=999999;
		if(m_nScore>m_nHiScore)m_nHiScore=m_nScore;
	}
//メディアトラッカーに追加
	public void AddMediaT(Image img,int nNumber) {
		m_MediaT.addImage(img,nNumber);
	}
// マウスを押したとき(Mouse Down)
	public boolean mouseDown(Event evt, int x, int y) {
		// As in mouseUp, only an exact META_MASK counts as the right button.
		if(evt.modifiers==Event.META_MASK)m_nMouseRight=1;
		else m_nMouseLeft=1;
		return true;
	}
//ランダムな全方向の点を決定
	public CBertex SetRandomAllVect(int nLength) {
		// Draws each component from -10..9 and redraws while all three are zero, so the length
		// below is never zero. It then scales the vector to nLength, e.g. (3,4,0) at length 12
		// gives (7,9,0) after truncation.
		CBertex bertex=new CBertex();
		do{bertex.m_nXPos=(int)(Math.random()*20)-10;
		   bertex.m_nYPos=(int)(Math.random()*20)-10;
		   bertex.m_nZPos=(int)(Math.random()*20)-10;
		}while(bertex.m_nXPos==0 && bertex.m_nYPos==0 && bertex.m_nZPos==0);
		double d=Math.sqrt(bertex.m_nXPos*bertex.m_nXPos
						  +bertex.m_nYPos*bertex.m_nYPos+bertex.m_nZPos*bertex.m_nZPos);
		if(d!=0){bertex.m_nXPos=(int)(bertex.m_nXPos*nLength/d);
				 bertex.m_nYPos=(int)(bertex.m_nYPos*nLength/d);
				 bertex.m_nZPos=(int)(bertex.m_nZPos*nLength/d);
		};	return bertex;
	}
//描画オブジェクト表示セット(手抜き)
	public void DrawObj(int nObjNumber) {
		// Painter's algorithm: each polygon gets its mean vertex depth plus flag biases, and
		// polygons are drawn in ascending order of that key. Centroids of polygons that
		// DrawPolygon reports as drawn are summed to find a hit point.
		int i,j,k,nPolyNo,nPolyPat,nStartNo,nEndNo;
		int nTemp[]=new int[MAX_POLY],no[]=new int[MAX_POLY],no2=0;
		CChrObj chr=m_aWork[nObjNumber];
		if(chr.GetFlag(CChrObj.FLASH))m_nFlash=1;	//フラッシュ
		else m_nFlash=0;
		k=chr.m_nPat*4;
		nStartNo=m_anPatTable[k+0];							//ポリゴンデータ
		// Polygon count from the inclusive first/last pair.
		nEndNo=m_anPatTable[k+1]-nStartNo+1;
		int nXAve=0,nYAve=0;
//ポリゴンデータの読み込み
		for(i=0;i<nEndNo;i++){
			nTemp[i]=0;										//合計の初期化
			// Seven ints per polygon record.
			nPolyPat=(i+nStartNo)*7;						//右辺は共通項目
			j=m_anPolyData[nPolyPat];						//頂点数
			for(k=0;k<j;k++){
				nPolyNo=m_anPolyData[nPolyPat+k+3];			//ポリゴン処理番号
				nTemp[i]+=chr.m_anCalcBuf[nPolyNo*3+2];		//奥行値
			}
			nTemp[i]/=j;
//ポリゴン優先付加
			if((m_anPolyData[nPolyPat+2]&4)!=0)nTemp[i]-=20;
			if((m_anPolyData[nPolyPat+2]&8)!=0)nTemp[i]-=100;
			if((m_anPolyData[nPolyPat+2]&16)!=0)nTemp[i]+=20;
			if((m_anPolyData[nPolyPat+2]&32)!=0)nTemp[i]+=100;
			no[i]=i;										//ＫとＪの書き換えに備えて保存
		};	for(i=0;i<nEndNo-1;i++)for(j=i+1;j<nEndNo;j++){
			if(nTemp[i]>nTemp[j]){k=nTemp[i];nTemp[i]=nTemp[j];nTemp[j]=k;
								  k=no[i];no[i]=no[j];no[j]=k;
			}
		};	//ポリゴン表示
		for(i=0;i<nEndNo;i++){
			if(DrawPolygon(nObjNumber,no[i])){
				nXAve+=m_nAveXPos;nYAve+=m_nAveYPos;
				no2++;
			}
		}
//当たり判定
		if(chr.GetFlag(CChrObj.NO_VCALC)==false && chr.GetFlag(CChrObj.AVERAGE) && no2!=0){
			chr.m_nDispX=nXAve/no2;chr.m_nDispX-=((chr.m_nDispX-CENTER_X)>>4);
			chr.m_nDispY=nYAve/no2;chr.m_nDispY-=((chr.m_nDispY-CENTER_Y)>>4);
		}
	}
//メインスレッド
	public void run() {
		// InitSub is guarded by m_bInit, so only this first call does the setup.
		InitApplet();														//ＩＮＩＴ
		InitSub();
		GameInit();
		CTitle TitleMain=new CTitle(this);
		while(true){
			StopAllSound();													//タイトル
			TitleMain.Main();
			TitleMain.PlayerSelect();
			// Cleared so the press that confirmed the selection does not fire a shot at once.
			m_bKeyZ=false;
			// Resets score, lives, stage and the pool before every play.
			GameInit();														//ゲーム
			int nRet=GameMain();
			// Both exits from GameMain return 0, so the game-over sequence follows each play.
			if(nRet==0)CGameOver.Run(this);									//ゲームオーバー
		}
	}
//初期化
	public void init() {
		// Runs before start(); prepares the offscreen buffer and helpers that the game thread
		// uses.
		resize(SCR_WIDTH,SCR_HEIGHT);
		m_MediaT=new MediaTracker(this);
		if(m_MediaT==null)do{Wait(100);
							 m_MediaT=new MediaTracker(this);
		}while(m_MediaT==null);
		m_OffsImage=createImage(SCR_WIDTH,SCR_HEIGHT);						//オフスクリーンの作成
		m_OffsGraph=m_OffsImage.getGraphics();
		m_Calc3D=new CCalc3D();												//３Ｄサブクラス構築
		m_Calc3D.Init();
		m_MPrm=new CMonsParam();
		m_ChrC=new CChrControl(this);
		m_aEffect=new AudioClip[MAX_EFFECT];
		m_aImage=new Image[MAX_IMAGE];
//ゲームモード
		String strLevel=getParameter("Mode");
		if(strLevel!=null){
			char ch=strLevel.charAt(0);
			if(ch=='0')m_nGameMode=GAMEMODE_EASY;
			if(ch=='1')m_nGameMode=GAMEMODE_NORMAL;
			if(ch=='2')m_nGameMode=GAMEMODE_HARD;

		}
//おまじない
		System.out.println("タイニーストリーム");
		System.out.println("Copyright (C) 2004 Sample Author. All Rights Reserved.");
		System.out.println("http://www.tinystream.example/");
	}
//ステージ初期化
	public void StageInit() {
		// Slot 0 is reserved for the player and loaded with parameter set 0; body mode 0 uses
		// pattern 1 and other modes use pattern 0.
		ClearAllWork();
		m_Play=m_aWork[0];											//プレイヤー
		m_MPrm.SetPrm(m_Play,0);
		m_Play.SetPos(INITPOS_X,INITPOS_Y,INITPOS_Z);
		m_Play.m_nZoom=80;
		m_Play.m_nXr=0;
		if(m_nBodyMode==0)m_Play.m_nPat=1;else m_Play.m_nPat=0;
		m_nDeadCount=0;
		m_nMuteki=0;
		m_bPlayerExpl=false;
		m_nSinCount=0;
		m_nSinScene=0;
		m_Back.Init();
	}
//ゲームメイン
	public int GameMain() {
		// One frame per loop pass; the order matters because drawing reads the m_anCalcBuf filled
		// by CalcObj after movement.
		m_Enemy.Init(this,SCR_WIDTH,SCR_HEIGHT);
		ClearEffectFlag();													//効果音フラグをクリア
		while(true){
			StartDelay();													//遅延の開始点設定
//死亡処理
			if(m_nDeadCount!=0){
				m_nDeadCount--;
				if(m_nDeadCount==0){
					if(m_Game.DeadPlayer())return 0;
				}
			}
//シナリオ
			m_Stage.DoScenario();
			if(m_bEnding){return 0;}										//エンディング
//キャラの動き
			if(m_bPlayerExpl==false)m_Game.KeyBoard();						//キー入力
			m_Game.PlayerEffect();
			m_Enemy.Move();
			m_Game.ResetWorkFlag();
			CalcObj();														//キャラ計算
//表示
			m_Back.DrawBack(m_OffsGraph);									//バックグラウンドを表示
			DispView(m_OffsGraph);											//キャラ表示
			m_Game.DrawScore();
			DrawWeapon();
			m_Enemy.ClearNoMov();
			DrawSoundMode();
//表示
			DisplayRepaint();
			// Sleeps out the rest of the 75 ms slot.
			if(GAME_WAIT!=0)EndDelay(GAME_WAIT);
			// Cleared after the frame so the next frame may play each effect again.
			ClearEffectFlag();
			// The mask keeps the counter in 0..65535.
			m_nMainCount++;m_nMainCount&=65535;
			// Exactly 1 means a fresh press; higher values are repeats of a held key.
			if(m_nKeyP==1)PauseGame();
		}
	}
//再表示
	public void DisplayRepaint() {
		m_OffsGraph.drawRect(-1,-1,SCR_WIDTH+1,SCR_HEIGHT+1);
		// repaint goes through update, which calls paint to copy the offscreen image.
		repaint(0,0,SCR_WIDTH,SCR_HEIGHT);
	}
//オブジェクト表示
	public void DrawMain(Graphics g) {
		// Orders all pool slots by world Y, live or not, then draws each live, visible slot with
		// the routine its flags choose.
		m_OffsGraph.setFont(new Font("Serif", Font.BOLD, 16));
		int i,j,k,nAve[]=new int[MAX_CHAR],no[]=new int[MAX_CHAR];
		for(i=0;i<MAX_CHAR;i++){
			CChrObj chr=m_aWork[i];
			nAve[i]=chr.m_Pos.m_nYPos;
			// Adding 9999 places these objects after every other object in the draw order.
			if(chr.GetFlag(CChrObj.UEKASANE))nAve[i]+=9999;	//必ず下
			no[i]=i;													//ＫとＪの書き換えに備えて保存
		};	for(i=0;i<MAX_CHAR;i++){
			for(j=i+1;j<MAX_CHAR;j++){
				if(nAve[i]>nAve[j]){k=nAve[i];nAve[i]=nAve[j];nAve[j]=k;
									k=no[i];no[i]=no[j];no[j]=k;
				}
			}
		}; for(i=0;i<MAX_CHAR;i++){k=no[i];
			CChrObj chr=m_aWork[k];
			if(chr.GetFlag(CChrObj.WORKUSE)
			  && chr.GetFlag(CChrObj.NO_DISP)==false){
				if(chr.GetFlag(CChrObj.OBJ_TEXT))DrawObjText(chr);
				else if(chr.GetFlag(CChrObj.BEAM))DrawBall(chr);
				else if(chr.GetFlag(CChrObj.LINE))DrawLine(k);
				else if(chr.GetFlag(CChrObj.COLPOLY))DrawColPoly(k);
				else DrawObj(k);
			};	//ダメージ表示フラグ更新
			// FLASH moves to FLASH_NEXT for one frame, and DamageEnemy sets FLASH only when
			// FLASH_NEXT is clear, so an enemy under constant fire flashes every other frame.
			if(chr.GetFlag(CChrObj.FLASH)){
				chr.SetFlag(CChrObj.FLASH_NEXT);chr.ResetFlag(CChrObj.FLASH);
			}else chr.ResetFlag(CChrObj.FLASH_NEXT);
		}
	}
//ポリゴン色設定
	public Color MakePolyColor(int nColorNo,int nZ) {
		// Brightness in percent by nZ band: below -300 gives 70, below -150 gives 85, above 300
		// gives 130, above 150 gives 115, otherwise 100. E.g. colour 7 (192,0,0) at nZ 400 gives
		// 249, and colour 8 at 200 gives 293, clamped to 255.
		int nCol=100;
		if(nZ<-300)nCol=70;
		else if(nZ<-150)nCol=85;
		else if(nZ>300)nCol=130;
		else if(nZ>150)nCol=115;
		int nRed=m_anPolyColor[nColorNo][0]*nCol/100;
		int nGreen=m_anPolyColor[nColorNo][1]*nCol/100;
		int nBlue=m_anPolyColor[nColorNo][2]*nCol/100;
		if(nRed>255)nRed=255;
		if(nGreen>255)nGreen=255;
		if(nBlue>255)nBlue=255;
		return new Color(nRed,nGreen,nBlue);
	}
//すべてのサウンドをストップ
	public void StopAllSound() {
		int i=0;																//ストップする効果音
		// A do-while, so it relies on MAX_EFFECT being at least 1.
		do{m_aEffect[i].stop();
		}while(++i<MAX_EFFECT);
		ClearEffectFlag();														//フラグクリア
	}
//マウスを移動したとき(Mouse Move)
	public boolean mouseMove(Event evt,int x,int y) {
		m_nMouseX=x;m_nMouseY=y;
		return true;
	}
//サウンドプレイ
	public void PlayEffect(int nNumber) {
		// Unlike PlayEffectG, this does not check the per-frame flag.
		if(m_bSoundMode==true)m_aEffect[nNumber].play();
	}
//プログラム終了時に呼び出される
	public void stop() {
		// Clearing the field lets a later start() create a new thread.
		if(m_T_Stream!=null){
			m_T_Stream.stop();
			m_T_Stream=null;
		}
	}
//プレイヤー爆発パターン
	public void SetPlayerExpl() {
		// Frees the player slot, starts the 16-frame death count and spawns up to 32 debris
		// pieces, stopping early when SearchWork2 finds no slot.
		int i=0;
		PlayEffectG(EFC_BOMB);
		m_bPlayerExpl=true;
		m_nDeadCount=16;
		m_aWork[0].ResetFlag(CChrObj.WORKUSE);
		do{int nNumber=m_ChrC.SearchWork2();
		   if(nNumber==-1)return;
//パラメータセット
		   CChrObj chr=m_aWork[nNumber];
		   m_MPrm.SetPrm(chr,8);
		   chr.m_Pos.Copy(m_aWork[0].m_Pos);
//キャラ固有動作
		   chr.m_Mov=SetRandomAllVect(12);
		   // Zoom from 100 to 145 in steps of 5.
		   chr.m_nZoom=100+(int)(Math.random()*10)*5;
		   chr.m_nColorR=(int)(Math.random()*20)-10;
		   chr.m_nColorG=(int)(Math.random()*20)-10;
		   chr.m_nColorB=(int)(Math.random()*20)-10;
		   // Adds 0..2 to the pattern from parameter set 8, picking one of three shapes.
		   chr.m_nPat+=(int)(Math.random()*3)+0;
		   chr.m_nWork1=5;
		}while(++i<32);
	}
//ノーマル爆発パターン
	public void SetNormalExpl(CBertex pos) {
		// Up to 16 pieces; stops at the first failure.
		int i=0;
		do{if(MakeExpl(pos)==null)return;
		}while(++i<16);
	}
//出現させる
	public CChrObj MakeExpl(CBertex pos) {
		// Like SetPlayerExpl's debris but uses SearchWorkExpl, zoom 70..140 in steps of 10 and
		// m_nWork1 10.
		int nObjNo=m_ChrC.SearchWorkExpl();
		if(nObjNo==-1)return null;
//パラメータセット
		CChrObj chr=m_aWork[nObjNo];
		m_MPrm.SetPrm(chr,8);
		chr.m_Pos.Copy(pos);
//キャラ固有動作
		chr.m_Mov=SetRandomAllVect(12);
		chr.m_nZoom=70+(int)(Math.random()*8)*10;
		chr.m_nColorR=(int)(Math.random()*20)-10;
		chr.m_nColorG=(int)(Math.random()*20)-10;
		chr.m_nColorB=(int)(Math.random()*20)-10;
		chr.m_nPat+=(int)(Math.random()*3)+0;
		chr.m_nWork1=10;
		return chr;
	}
//ゲーム変数設定
	public void GameInit() {
		// Starts with three lives at stage 0, then resets the pool and player through StageInit.
		m_nShotInt=0;
		m_nScore=0;
		m_nRestPlayer=3;
		m_nPlayerSpeed=8;
		m_nWepLevel=0;
		m_nWepCount=0;
		m_nOptInt=0;
		m_nStage=0;
		m_bEnding=false;
		StageInit();
	}
//任意の桁の数字を取り出し
	public int GetKetaSuji(int nValue,int nKeta) {
		// Returns digit nKeta counting the units as 1. E.g. (123456,4): j=10000, k=3456, i=1000,
		// result 3. nKeta must be at least 1, or i is 0.
		int i,j=1;																//任意の桁数
		for(i=nKeta;i>0;i--)j*=10;
		int k=nValue%j;
		i=j/10;
		return ((k-k%i)/i);
	}
//ローディング表示
	public void ClearSurfaceLoading(Graphics g) {
		// Vertical gradient with blue fixed at 228; red and green rise with the row, reaching 159
		// and 191 at row 447.
		int i=0,r,g2,b=228;
		do{
			r=i*0xA0/0x1C0;
			g2=i*0xC0/0x1C0;
			Color col=new Color(r,g2,b);
			g.setColor(col);
			g.drawLine(0,i,SCR_WIDTH,i);
		}while(++i<SCR_HEIGHT);
	}
//再描画イベント(背景消去なし)
	public void update(Graphics g) {
		// Skips AWT's default background clear; paint covers the whole area with the offscreen
		// image.
		paint(g);
	}
//初期化サブ
	public void InitSub() {
		// One-time setup; the flag keeps later calls from rebuilding the tables and pool.
		if(m_bInit)return;
		CInitSub InitSub=new CInitSub();
		InitSub.InitObjData(this);
		InitSub.InitWork(this);
		InitSub.InitSinTable(this);
		InitSub.CalcNormalVect(this);
		m_bInit=true;
	}
//フラグクリア
	public void ClearEffectFlag() {
		int i=0;
		do{m_abEffectFlag[i]=false;
		}while(++i<MAX_EFFECT);
	}
//スタート
	public void start() {
		// Creates a thread only if none is running; stop() clears the field.
		if(m_T_Stream==null){
			m_T_Stream=new Thread(this);
			m_T_Stream.start();
		}
	}
//平均Ｚを出す
	public int CalcAverageZ(int nObjNo,int nPolyNo) {
		// Mean depth of one polygon's vertices from m_anCalcBuf, with global vertex numbers made
		// local; nPolyNo is used directly as the global record number.
		CChrObj chr=m_aWork[nObjNo];
		int i,nPoly=nPolyNo*7,nNum=m_anPolyData[nPoly];
		int nRet=0,nStartNo=m_anPatTable[chr.m_nPat*4+2];
		for(i=0;i<nNum;i++){
			int no=(m_anPolyData[nPoly+3+i]-nStartNo)*3+2;
			nRet+=chr.m_anCalcBuf[no];
		};	return(nRet/nNum);
}
//ポーズ
	public void PauseGame() {
		// Entered with m_nKeyP at 1 and bumps it to 2. keyUp drops it to 0, and the next press
		// makes it 1, which ends the wait. The final bump to 2 stops GameMain from pausing again
		// while that key is still held.
		DrawFontC(SCR_WIDTH/2,200,"P A U S E",16,Color.white);
		m_nKeyP++;
		while(m_nKeyP!=1)WaitRepaint(10);
		m_nKeyP++;
	}
//描画オブジェクトポリゴン表示(手抜き)
	public boolean DrawPolygon(int nObjNumber,int nPolyNo) {
		// Returns false only when a face turned away is skipped. Otherwise it draws a line,
		// triangle or quad and leaves the filled shape's centroid in m_nAveXPos/m_nAveYPos.
		int nData,nColor;
		CChrObj chr=m_aWork[nObjNumber];
//２頂点ならライン表示
		nData=(nPolyNo+m_anPatTable[chr.m_nPat*4+0])*7;
		if(m_anPolyData[nData]==2)DrawPolygonLine(nObjNumber,nPolyNo);
		else {CBertex P1=new CBertex();
			  // The normal is looked up by global polygon number.
			  P1.m_nXPos=m_aNormVect[nPolyNo+m_anPatTable[chr.m_nPat*4+0]].m_nXPos;
			  P1.m_nYPos=m_aNormVect[nPolyNo+m_anPatTable[chr.m_nPat*4+0]].m_nYPos;
			  P1.m_nZPos=m_aNormVect[nPolyNo+m_anPatTable[chr.m_nPat*4+0]].m_nZPos;
//法線ベクトルチェック
			  m_Calc3D.Rotate(P1,chr.m_nXr,chr.m_nYr,chr.m_nZr);
			  m_Calc3D.TransWorld(P1);
			  // The rotated normal's z times m_nZs decides facing; a face turned away is drawn
			  // only if flag bit 2 is set, and then its normal is reversed for shading.
			  if(P1.m_nZPos*m_nZs<=1){
				  if((m_anPolyData[nData+2]&2)==0)return false;
				  else{
					  P1.m_nXPos=-P1.m_nXPos;
					  P1.m_nYPos=-P1.m_nYPos;
					  P1.m_nZPos=-P1.m_nZPos;
				  }
			  };//背景向けﾎﾟﾘｺﾞﾝ
//逆光効果(逆フォグ)
			  nColor=(P1.m_nXPos<<1)-P1.m_nYPos+P1.m_nZPos;
//ポリゴン色データ
			  if(m_nFlash==0)m_OffsGraph.setColor(MakePolyColor(m_anPolyData[nData+1],nColor));
			  else m_OffsGraph.setColor(Color.white);
//ポリゴン頂点データ設定
			  int nPoly4=m_anPatTable[chr.m_nPat*4+2];
			  int no1=m_anPolyData[nData+3]-nPoly4;
			  int no2=m_anPolyData[nData+4]-nPoly4;
			  int no3=m_anPolyData[nData+5]-nPoly4;
			  int no4=m_anPolyData[nData+6]-nPoly4;
//３頂点ポリゴンの場合
			  if(m_anPolyData[nData]==3){
				  int anTemp[]={
					  chr.m_anCalcBuf[no1*3+0],
					  chr.m_anCalcBuf[no2*3+0],
					  chr.m_anCalcBuf[no3*3+0],
					  chr.m_anCalcBuf[no1*3+0]
				  };
				  int anTemp2[]={
					  chr.m_anCalcBuf[no1*3+1],
					  chr.m_anCalcBuf[no2*3+1],
					  chr.m_anCalcBuf[no3*3+1],
					  chr.m_anCalcBuf[no1*3+1]
				  };m_nAveXPos=(anTemp[0]+anTemp[1]+anTemp[2])/3;
					m_nAveYPos=(anTemp2[0]+anTemp2[1]+anTemp2[2])/3;
				  // The outline repeats the first point as a fourth vertex to close the triangle.
				  if(chr.GetFlag(CChrObj.FRAME)==true)m_OffsGraph.drawPolygon(anTemp,anTemp2,4);
				  else m_OffsGraph.fillPolygon(anTemp,anTemp2,3);
			  } else{
//4頂点ポリゴンの場合
				  int anTemp[]={
					  chr.m_anCalcBuf[no1*3+0],
					  chr.m_anCalcBuf[no2*3+0],
					  chr.m_anCalcBuf[no3*3+0],
					  chr.m_anCalcBuf[no4*3+0],
					  chr.m_anCalcBuf[no1*3+0],
				  };
				  int anTemp2[]={
					  chr.m_anCalcBuf[no1*3+1],
					  chr.m_anCalcBuf[no2*3+1],
					  chr.m_anCalcBuf[no3*3+1],
					  chr.m_anCalcBuf[no4*3+1],
					  chr.m_anCalcBuf[no1*3+1],
				  };m_nAveXPos=(anTemp[0]+anTemp[1]+anTemp[2]+anTemp[3])/4;
					m_nAveYPos=(anTemp2[0]+anTemp2[1]+anTemp2[2]+anTemp2[3])/4;
				  if(chr.GetFlag(CChrObj.NO_FRAME))m_OffsGraph.drawPolygon(anTemp,anTemp2,5);
				  else m_OffsGraph.fillPolygon(anTemp,anTemp2,4);
			  }
		};	return true;
	}
//ウエポン表示
	public void DrawWeapon() {
		// Shows level+1, a slash and the two-digit count; e.g. count 23 gives "Ｌ３／２３". The 99 and
		// level caps keep every index within the digit table.
		DrawFont(WEAPON_X,WEAPON_Y,"Ｌ");
		DrawFont(WEAPON_X+RESTPL_X*1,WEAPON_Y,m_astrZenSuji[m_nWepLevel+1]);
		DrawFont(WEAPON_X+RESTPL_X*2,WEAPON_Y,"／");
		DrawFont(WEAPON_X+RESTPL_X*3,WEAPON_Y,m_astrZenSuji[m_nWepCount/10]);
		DrawFont(WEAPON_X+RESTPL_X*4,WEAPON_Y,m_astrZenSuji[m_nWepCount%10]);
	}
//パースペクト
	public void Perspective(CBertex in,int nZPos,int nZoom) {
		double f;
		// Scale factor f = 300 + (nZPos+300)/2 + z/4, computed in integers, then x and y are
		// multiplied by f/300. E.g. nZPos 0 and z 0 give 1.5×, and nZPos -300 gives 1×.
		f=100*3+(nZPos+300)/2+in.m_nZPos/4;
		in.m_nXPos=(int)(in.m_nXPos*f/300);
		in.m_nYPos=(int)(in.m_nYPos*f/300);
	}
//キーを押したとき(KEY DOWN)
	public boolean keyDown(Event evt, int key) {
		// Same keypad/arrow mapping as keyUp.
		switch(evt.key){
		case '2':case Event.DOWN:
			m_bKeyDown=true;
			break;
		case '4':case Event.LEFT:
			m_bKeyLeft=true;
			break;
		case '6':case Event.RIGHT:
			m_bKeyRight=true;
			break;
		case '8':case Event.UP:
			m_bKeyUp=true;
			break;
		case ' ':
		case 'z':
		case 'Z':
			m_bKeyZ=true;
			break;
		case 's':
		case 'S':
			m_nKeyS++;
			// Only the first event of a hold toggles sound, so key repeat does not flip it back
			// and forth; the message then shows for 20 frames.
			if(m_nKeyS==1){
				if(m_bSoundMode==true)m_bSoundMode=false;
				else m_bSoundMode=true;
				m_nSoundDraw=20;
			};	break;
		case 'p':
		case 'P':
			m_nKeyP++;
			break;
		}
		return false;
	}
//描画
	public void paint(Graphics g) {
		// Copies the finished offscreen frame to the screen.
		g.drawImage(m_OffsImage,0,0,this);
	}
//ウェイト
	public void Wait(int n) {
		// An interrupt during the sleep stops the game thread.
		try{Thread.sleep(n);
		}catch(InterruptedException e){stop();};
	}
//サウンドモード表示
	public void DrawSoundMode() {
		String strText;
		// Counts down one frame per call while the message shows.
		if(m_nSoundDraw>0){
			m_nSoundDraw--;
			strText="SOUND ";
			if(m_bSoundMode==true)strText+="ON";
			else strText+="OFF";
			DrawFont(SOUND_XPOS,SOUND_YPOS,strText,16,Color.white);
		}
	}
//ホームページを開く
	public boolean GoHtm() {
		// Opens the page in a new browser window through the applet context; returns false only if
		// the URL cannot be parsed.
		try{URL url=new URL("http://www.tinystream.example/");
			getAppletContext().showDocument(url,"_blank");
		}catch(MalformedURLException e){
			return false;
		}
		return true;
	}
//ウエイト＆再表示(詳細モード)
	public void WaitRepaint(int nWait) {
		// Waits nWait before and after the repaint, so a call takes about 2×nWait ms.
		DrawSoundMode();
		Wait(nWait);
		DisplayRepaint();
		Wait(nWait);
	}
//ワークポインター取得・指定ワークの座標にセット
	public CChrObj GetWorkP(int nPos,int nNumber) {
		int i;
		// Uses SearchWorkP for the slot and copies the position of slot nPos.
		i=m_ChrC.SearchWorkP();
		if(i==-1)return null;
//パラメータセット
		CChrObj chr=m_aWork[i];
		m_MPrm.SetPrm(chr,nNumber);
		chr.m_Pos.Copy(m_aWork[nPos].m_Pos);
		CalcDispPos(chr);
		return chr;
	}
//小さな爆発セット
	public void SetSmallExpl(CBertex pos) {
		// Two pieces, stopping early if the pool is full.
		int i=0;
		do{if(MakeExpl(pos)==null)return;
		}while(++i<2);
	}
//クリック待ち
	public void WaitMouseClick() {
		// Clears both inputs first so an earlier press does not count, then polls every 20 ms.
		m_bKeyZ=false;m_nMouseLeft=0;
		while(m_nMouseLeft!=1 && m_bKeyZ==false){
			Wait(20);
		}
	}
//アイテム獲得
	public void GetItem() {
		// Adds one item to the weapon count, capped at 99.
		m_nWepCount++;
		if(m_nWepCount>99)m_nWepCount=99;
		m_nWepLevel=m_nWepCount/10;
		// Reaching 10, 20 or 30 shows level-up text and sound; any other count plays the item
		// sound.
		if(m_nWepCount==10
		 ||m_nWepCount==20
		 ||m_nWepCount==30){
			MakeObjText(TEXT_LVUP,m_Play.m_Pos);
			PlayEffectG(EFC_LVUP);
		}else{
			PlayEffectG(EFC_ITEM);
		}
		if(m_nWepLevel>MAX_WEAPON_LV)m_nWepLevel=MAX_WEAPON_LV;
		// Past 30, each item also shows "1000" and adds 10, which DrawScore displays as 1000
		// because it appends two zeros.
		if(m_nWepCount>MAX_WEAPON_LV*10){
			MakeObjText(1000,m_Play.m_Pos);
			AddScore(10);
		}
	}
//敵へのダメージ
	public boolean DamageEnemy(CChrObj outwk,int nDamage) {
		// Easy mode multiplies damage by 3/2, e.g. 2 becomes 3.
		if(m_nGameMode==GAMEMODE_EASY)nDamage=nDamage*3>>1;
		// NO_LOCKON targets only get a small explosion and take no damage.
		if(outwk.GetFlag(CChrObj.NO_LOCKON)){
			 SetSmallExpl(outwk.m_Pos);
			 return false;
		}if(outwk.GetFlag(CChrObj.FLASH_NEXT)==false)outwk.SetFlag(CChrObj.FLASH);
		 // Returns true only for the hit that drops HP from positive to zero; that hit awards the
		 // score and a small or normal explosion. A target already at 0 gets nothing.
		 if(outwk.m_nHP>0){
			 outwk.m_nHP-=nDamage;
			 if(outwk.m_nHP<=0){
				 outwk.m_nHP=0;
				 AddScore(outwk.m_nScore);
				 if(outwk.GetFlag(CChrObj.FEWEXPL))SetSmallExpl(outwk.m_Pos);
				 else SetNormalExpl(outwk.m_Pos);
				 return true;
			}else SetSmallExpl(outwk.m_Pos);
		}return false;
	}
//表示座標計算(共通)
	public void CalcDispPos(CChrObj outwk) {
		// Projects the object's world position like a single vertex and stores the screen point.
		if(outwk.GetFlag(CChrObj.NO_VCALC|CChrObj.AVERAGE)==false){
			CBertex in=new CBertex();
			m_Calc3D.Move(in,outwk.m_Pos.m_nXPos,outwk.m_Pos.m_nYPos,outwk.m_Pos.m_nZPos);
			m_Calc3D.TransWorld(in);
			Perspective(in,outwk.m_Pos.m_nYPos,outwk.m_nZoom);
			outwk.m_nDispX=in.m_nXPos+CENTER_X;
			outwk.m_nDispY=in.m_nYPos+CENTER_Y;
		}
	}
//キャラ文字表示
	public void DrawObjText(CChrObj outwk) {
		// Text is the level-up string for TEXT_LVUP, otherwise the decimal value of m_nPat. It is
		// centred on the display x, 12 pixels above the display y, in the current font.
		if(outwk.GetFlag(CChrObj.NO_VCALC|CChrObj.AVERAGE)==false){
			outwk.m_nDispX=outwk.m_anCalcBuf[0];
			outwk.m_nDispY=outwk.m_anCalcBuf[1];
		}
		m_OffsGraph.setColor(new Color(outwk.m_nColorR,outwk.m_nColorG,outwk.m_nColorB));
		String strText="";
		if(outwk.m_nPat==TEXT_LVUP)strText+="レベルＵＰ";
		else strText+=outwk.m_nPat;
		FontMetrics fm=m_OffsGraph.getFontMetrics();
		int nPos=outwk.m_nDispX-(fm.stringWidth(strText)>>1);
		m_OffsGraph.drawString(strText,nPos,outwk.m_nDispY-12);
	}
//フォントサイズ設定
	public void SetFontSize(int nFontSize) {
		m_nFontSize=nFontSize;
		m_OffsGraph.setFont(new Font("Serif", Font.BOLD, nFontSize));
	}
//遅延(ぷりせっと付き)
	public void EndDelay(int nWait) {
		// Sleeps in 1 ms steps until nWait ms have passed since m_lTime, or leaves at once if the
		// clock has gone backwards.
		int nDelay=0;long lTime;
		while(true){
			lTime=GetNowTime();
			if(lTime<m_lTime)break;
			else if(lTime==m_lTime){}
			 else{nDelay=(int)(lTime-m_lTime);
				  if(nDelay>=nWait)break;
			}
			Wait(1);
		};	m_lTime=lTime;
		// On a normal exit this equals the old start plus nWait regardless of overshoot, e.g.
		// start 1000, exit at 1077: 1077+75-77=1075.
		m_lTime+=nWait-nDelay;
	}
//マウスドラッグ
	public boolean mouseDrag(Event evt, int x, int y) {
		m_nMouseX=x;m_nMouseY=y;
		return true;
	}
//キャラ文字出現
	public CChrObj MakeObjText(int nNumber,CBertex pos) {
		// Uses parameter set 9; m_nPat holds the value to show, such as TEXT_LVUP or 1000, in
		// white.
		CChrObj chr;
		chr=GetWork(9);
		if(chr==null)return null;
		chr.m_Pos.Copy(pos);
		chr.m_nPat=nNumber;
		chr.m_nWork1=10;
		chr.SetColor(0xFF,0xFF,0xFF);
		return chr;
	}
}
