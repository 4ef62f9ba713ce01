import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import org.junit.After;
import org.junit.Test;

// 起動：ロード中ゲージ、タイトル、ホームページ、ゲームモード
public class T_StreamTest {
	TestHost m_Host;

	@After
	public void Close() {
		m_Host.Close();
	}

	@Test(timeout = 60000)
	public void StartShowsGaugeThenTitleWhoseCopyrightOpensHomepage() throws Exception {
		m_Host = new TestHost("1");
		T_Stream app = m_Host.m_App;
		app.start();
		// The title is detected by white pixels in this box.
		TestHost.WaitFor(() -> m_Host.White(380, 140, 60, 20), "title");
		// The gauge total must reach the full gauge width.
		assertEquals(T_Stream.PER_WIDTH, app.m_nLoadTotal);					// ゲージは最後まで
		assertEquals(T_Stream.MAX_EFFECT, app.m_aEffect.length);
		for (int i = 0; i < T_Stream.MAX_IMAGE; i++)
			assertTrue(app.m_MediaT.checkID(i) && !app.m_MediaT.isErrorID(i));

		m_Host.Click(224, 385);												// 著作権表示
		TestHost.WaitFor(() -> !m_Host.m_aShown.isEmpty(), "showDocument");
		assertEquals(new URL("http://www.tinystream.example/"), m_Host.m_aShown.get(0));
		TestHost.Sleep(300);
		// The ship select screen sets m_aWork[0].m_nZoom to 200, so any other value means the
		// title is still showing.
		assertFalse(app.m_aWork[0].m_nZoom == 200);							// タイトルのまま

		m_Host.Click(224, 200);												// それ以外をクリック
		TestHost.WaitFor(() -> app.m_aWork[0].m_nZoom == 200, "ship select");
	}

	@Test
	public void ModeParameterSetsGameMode() {
		// Mode "0" means easy and "2" means hard.
		m_Host = new TestHost("0");
		assertEquals(T_Stream.GAMEMODE_EASY, m_Host.m_App.m_nGameMode);
		m_Host.Close();
		m_Host = new TestHost("2");
		assertEquals(T_Stream.GAMEMODE_HARD, m_Host.m_App.m_nGameMode);
	}
}
