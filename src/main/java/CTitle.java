import java.awt.Color;
import java.awt.Graphics;

// タイトル画面クラス
class CTitle {
	// 定数
	static final int
		SCR_TOP     =  80,		// 画面の上部
		BACK_R      =   0,	// 背景色(R)
		BACK_G      =  40,
		BACK_B      =  60,
		URL_YPOS    = 380,	// URL のＹ位置
		LINE_LEFT   =  20,	// URL のアンダーラインの左端
		LINE_RIGHT  = 428;	// 右端

	public T_Stream m_App;
	public Graphics m_Grp;
	public String [] m_astrGameMode =
		{ "Easy","Normal","Hard" };

	public int
		m_nSelect,		// 選択したプレイヤーの種類 (0=WR-01T,1=WR-02T)
		m_nAngle;		// キャラクタ表示用
	public boolean
		m_bCursor;		// URL 表示用
	
	// 選択背景の描画
	public void DrawSelectBack() {
		// Each channel is raised by SCR_TOP-i, so row 0 is (80,120,140) and row 79 is (1,41,61),
		// darkening toward the area DrawSelect repaints from SCR_TOP down.
		for(int i = 0; i < SCR_TOP; i++) {
			m_App.m_OffsGraph.setColor(
				new Color(BACK_R+SCR_TOP-i, BACK_G+SCR_TOP-i, BACK_B+SCR_TOP-i));
			m_App.m_OffsGraph.fillRect(0,i,T_Stream.SCR_WIDTH,1);
		}
		// セレクトメッセージ
		m_App.DrawFont(16,16,"プレイヤーセレクト",32,Color.white );
		// その下のアンダーライン
		m_App.m_OffsGraph.setColor(Color.white);
		m_App.m_OffsGraph.fillRect(16,48,256,1);

	}
	// プレイヤーの位置設定
	public void SetPlayerPos() {
		CChrObj obj = m_App.m_aWork[0];
		// Object 0 takes the cosine of angle+180 and the sine of angle, with X scaled by 6 and Y
		// by 50; object 1 uses angle+270 and angle+90, a quarter turn ahead on the same path.
		obj.m_Pos.m_nXPos =
			m_App.m_anCosTable[(m_nAngle+180)%360] * 6;
		obj.m_Pos.m_nYPos =
			m_App.m_anSinTable[m_nAngle] * 50;
		obj.m_Pos.m_nZPos = -20;								// 視点からの距離は一定
		// At angle 75 this gives (435-75+15)%360 = 15, and at angle 15 it gives 75.
		obj.m_nZr = (435 - m_nAngle + 15) % 360;
		
		obj = m_App.m_aWork[1];
		obj.m_Pos.m_nXPos =
			m_App.m_anCosTable[(m_nAngle+270)%360] * 6;
		obj.m_Pos.m_nYPos =
			m_App.m_anSinTable[(m_nAngle+90)%360] * 50;
		obj.m_Pos.m_nZPos = -20;
		// At angle 75 this gives (375-75-15)%360 = 285, and at angle 15 it gives 345.
		obj.m_nZr = (375 - m_nAngle - 15) % 360;
 }

	// コンストラクタ
	CTitle(T_Stream App) {			
		m_App = App;
		m_Grp = App.m_OffsGraph;
	}

	// タイトルのメイン処理
	public void Main()
	{
		m_App.m_Back.Init();
		// Z and the left click are cleared on entry, so a press left over from an earlier screen
		// does not end the loop at once.
		m_App.m_bKeyZ = false;
				m_App.m_nMouseLeft = 0;
		// ドキュメントを開く必要があるかフラグで管理
		m_bCursor = false;

// Each pass is one frame, paced by StartDelay and EndDelay(75).
for (;;) {
			m_App.StartDelay();
			// カーソル設定
			if(	m_App.m_nMouseX >= LINE_LEFT	&&
				m_App.m_nMouseX <  LINE_RIGHT	&&
				m_App.m_nMouseY >= URL_YPOS		&&
				m_App.m_nMouseY <  URL_YPOS + 20 )
					m_bCursor = true;	// ドキュメントを開く必要あり
			else
				m_bCursor = false;

			// 描画処理
			// 背景の描画
			DrawTitle();			

			m_App.m_nSoundDraw = 1;
			m_App.DrawSoundMode();
			m_App.DisplayRepaint();		// 画面に転送

			// フレーム処理終了
			m_App.EndDelay(75);			// フレーム終了

			// キー入力処理

			if ( m_App.m_nMouseLeft != 0 &&
					// クリックされていて、しかもカーソル位置にもきてる
					m_bCursor) {
					m_App.GoHtm();						// HTM ファイルを開く
			}
			else if (m_App.m_nMouseLeft != 0 ||
							 m_App.m_bKeyZ)
						break;
	} // for


		// 選択音
		m_App.PlayEffect( T_Stream.EFC_ITEM );
	}


	public void DrawComment() {
			// Choice 0 draws the left column with a "next" arrow at the right; any other value
			// draws the right column with a "back" arrow.
			if ( m_nSelect == 0 ) {
				m_App.DrawFont( 64,  80,"ＷＲ－０１Ｔ",24,Color.white);
				m_App.DrawFont( 88, 104,"レーザー",24,Color.white);
				m_App.DrawFont( 88, 128,"ホーミングミサイル",24,Color.white);

				// 次へ、の表示
				m_App.DrawFont(384, 360,"＞＞",24,Color.white);

			}
			else{
				m_App.DrawFont(224,  80,"ＷＲ－０２Ｔ",24,Color.white);
				m_App.DrawFont(248, 104,"バルカン",24,Color.white);
				m_App.DrawFont(248, 128,"ナパームミサイル",24,Color.white);

				// 前へ、の表示
				m_App.DrawFont( 32, 360,"＜＜",24,Color.white);
			}
	}

	// タイトルの背景の描画
	public void DrawTitle() {
		// 汎用背景描画
		m_App.m_Back.DrawBack( m_App.m_OffsGraph );

		// 文字表示
		// タイトル
		m_App.m_OffsGraph.drawImage(m_App.m_aImage[T_Stream.TITLE_IMAGE], 70,64,m_App);
		// メッセージ
		m_App.DrawFontC(224,240,"マウスクリックしてよねっ",16,Color.white );
		// ハイスコアの表示
		m_App.DrawScore(m_App.m_nHiScore,176,16);
		m_App.DrawFont(80,16,"ハイスコア",16,Color.white);
		// ゲームモードの表示
		m_App.DrawFont(380,140,m_astrGameMode[m_App.m_nGameMode],16,Color.white);

		// バージョン表示
		m_App.DrawFont(8,420,"Ver 1.01",16,Color.white);
		// 著作権表示
		Color color = Color.white;						// デフォルト
		if (m_bCursor)	color = Color.cyan;			// 変更
		m_App.DrawFontC(224,380,"Copyright (C) 2004 サンプル工房. All Rights Reserved.",16,color);
		// アンダーライン表示
		if (m_bCursor)
			m_App.m_OffsGraph.drawLine(LINE_LEFT, URL_YPOS+18, LINE_RIGHT, URL_YPOS+18);
	}

	//---背景の描画
	public void DrawBack() {
	//----- 下地の描画
		for( int y=0; y < 56; ++y) {
		for( int x=0; x < 56;  ++x) {
			// The grid is 56 by 56 tiles of 8 pixels, 448 pixels a side; the bottom-right tile is
			// (165,165,2).
			Color color = new Color((x*3), (y*3), 0x70-(x+y));
			m_Grp.setColor(color);
			m_Grp.fillRect(x<<3, y<<3, 
				8, 8);
		}
		}
	}

	//---プレイヤー選択
	public void PlayerSelect() {
		m_App.ClearAllWork();
		CChrObj obj = m_App.m_aWork[0];
		// 対象画像をセット
		m_App.m_MPrm.SetPrm(obj,0);
		// Only object 0 gets m_nPat 1; both objects share SetPrm(obj,0), zoom 200 and an X tilt of
		// 30.
		obj.m_nPat = 1;
		obj.m_nZoom = 200;
		obj.m_nXr = 30;

		obj = m_App.m_aWork[1];
		// 対象画像をセット
		m_App.m_MPrm.SetPrm(obj,0);
		obj.m_nZoom = 200;
		obj.m_nXr = 30;

		DrawSelectBack();
		m_nSelect = 0;			// 初期選択：WR-01T
		// 位置を表すもの
		// 1周が360で固定
		m_nAngle = 75;			// 初期選択：WR-01T
	
		// i becomes 1 only once Z is seen released, so a Z still held from the title does not
		// confirm at once.
		for( int i = 0; ; ) {
			// 描画。メッセージも表示する
			DrawSelect(true);							// 描画
			// Going right sweeps m_nAngle from 75 to 15 in steps of 5, drawing 12 frames without
			// text; going left sweeps it back.
			if ( m_nSelect == 0 && m_App.m_bKeyRight ) {	// →キー
				m_nSelect = 1;
				// 滑らかに動く
				for( ; m_nAngle > 15; ) {
					DrawSelect(false);				// 描画
					m_nAngle -= 5;
				}
			}
			if ( m_nSelect == 1 && m_App.m_bKeyLeft ) {	// ←キー
				m_nSelect = 0;
				// 滑らかに動く
				for( ; m_nAngle < 75; ) {
					DrawSelect(false);				// 描画
					m_nAngle += 5;
				}
			}
			// Z押下
			if ( m_App.m_bKeyZ == false )
				i = 1;
			if ( i != 0 && m_App.m_bKeyZ)
				break;	// Zキーが一度離されてから押されたら決定
		}

		// The chosen index, 0 or 1, is passed to the app as m_nBodyMode.
		m_App.m_nBodyMode = m_nSelect;
	}
	
	//---選択オブジェクトの描画
	// f：文字表示をするかどうか
	public void DrawSelect(boolean f) {
		m_App.StartDelay();
		// 背景
		m_App.m_OffsGraph.setColor(new Color(BACK_R, BACK_G, BACK_B));
		// Repainting starts at SCR_TOP and covers 368 rows, reaching 448, so the header drawn once
		// by DrawSelectBack stays in place.
		m_App.m_OffsGraph.fillRect(0,SCR_TOP,
			T_Stream.SCR_WIDTH,368);
		// 表示位置の設定
		SetPlayerPos();					// 角度によって描画位置セット
		m_App.CalcObj();				// 座標変換処理
		m_App.DispView( m_App.m_OffsGraph );	// オブジェクトの描画
		// 選択文字の描画
		if (f == true)
			DrawComment();

		m_App.DrawSoundMode();

		m_App.DisplayRepaint();
		m_App.EndDelay( 37 );
	}

}
