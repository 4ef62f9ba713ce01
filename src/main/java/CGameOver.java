/*
 * Draws one centred white line, the congratulations text when m_bEnding is set and game over
 * otherwise, repaints, then blocks until a mouse click.
 */
import java.awt.Color;

// ゲームオーバー(エンディング)表示
class CGameOver {
//最後の画面に一行出してクリック待ち
	public static void Run(T_Stream App) {
		String strText="G A M E  O V E R";
		if(App.m_bEnding)strText="C O N G R A T U L A T I O N S";
		App.DrawFontC(T_Stream.SCR_WIDTH/2,200,strText,16,Color.white);
		App.DisplayRepaint();
		App.WaitMouseClick();
	}
}
