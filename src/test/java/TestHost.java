/*
 * Stands in for the browser host. It is both the AppletStub and the AppletContext of a T_Stream
 * placed in a Frame, and it serves the web folder as code base, the Mode parameter, real images,
 * and sound clips that only record their file name. Tests drive the game either without its thread
 * (Ready, then Step) or by starting the applet thread and posting AWT 1.0 events through Key,
 * Click and Send. State is polled with WaitFor, White and Find, and Close must run afterwards to
 * stop the applet and dispose the frame.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.sound.sampled.AudioSystem;

// テスト用のアプレットホスト(IcedTea-Web の代わり)：
// コードベースは仮素材のフォルダ、効果音は読み込んで鳴らした名前を記録、showDocument も記録
class TestHost implements AppletStub, AppletContext {
	public T_Stream m_App = new T_Stream();
	public Frame m_Frame = new Frame();
	public String m_strMode;
	/**
	 * Synchronized because the applet thread adds entries while the test thread reads them.
	 */
	public List<URL> m_aShown = Collections.synchronizedList(new ArrayList<URL>());
	public List<String> m_aPlayed = Collections.synchronizedList(new ArrayList<String>());

	// ホストと同じくフレームに入れて init
	TestHost(String strMode) {
		m_strMode = strMode;
		m_App.setStub(this);
		m_Frame.add(m_App);
		// Creates the native peers before init, as a real host would.
		m_Frame.addNotify();
		m_App.init();
	}

	// run の前半と GameMain の入口(スレッドを使わないテスト用)
	void Ready() {
		// Same order as the start of the applet's run, followed by enemy set-up with the screen
		// size.
		m_App.InitApplet();
		m_App.InitSub();
		m_App.GameInit();
		m_App.m_Enemy.Init(m_App, T_Stream.SCR_WIDTH, T_Stream.SCR_HEIGHT);
	}

	// GameMain の一フレーム(待ち・死亡処理・ポーズを除く)
	void Step(int nFrames) {
		T_Stream a = m_App;
		for (int i = 0; i < nFrames; i++) {
			a.m_Stage.DoScenario();
			// Input is skipped while the player explodes; the scenario and enemies still move.
			if (!a.m_bPlayerExpl) a.m_Game.KeyBoard();
			a.m_Game.PlayerEffect();
			a.m_Enemy.Move();
			a.m_Game.ResetWorkFlag();
			a.CalcObj();
			a.m_Back.DrawBack(a.m_OffsGraph);
			a.DispView(a.m_OffsGraph);
		}
	}

	// タイトル → 機体選択(キーを順に押してZ) → ゲーム開始まで、アプレットのスレッドで
	void StartGame(int... anKeys) {
		m_App.start();
		WaitFor(() -> White(380, 140, 60, 20), "title");
		Key('z');
		// A zoom of 200 marks the ship select screen.
		WaitFor(() -> m_App.m_aWork[0].m_nZoom == 200, "ship select");
		for (int nKey : anKeys) Key(nKey);
		// The game counts as started once m_nMainCount has advanced more than two frames past its
		// value before the final Z.
		int nCount = m_App.m_nMainCount;
		Key('z');
		WaitFor(() -> m_App.m_nMainCount > nCount + 2, "game");
	}

	// 1.0 イベントを送る
	void Send(int nId, int x, int y, int nKey) {
		m_App.postEvent(new Event(m_App, 0, nId, x, y, nKey, 0));
	}

	// キーを押して数フレームおいて離す
	void Key(int nKey) {
		// Values below Event.HOME are ordinary characters sent as KEY_PRESS and KEY_RELEASE. Arrow
		// keys go as KEY_ACTION and KEY_ACTION_RELEASE.
		int nId = nKey < Event.HOME ? Event.KEY_PRESS : Event.KEY_ACTION;
		Send(nId, 0, 0, nKey);
		// Holding 300 ms gives the game thread several frames to see the key.
		Sleep(300);
		Send(nId == Event.KEY_PRESS ? Event.KEY_RELEASE : Event.KEY_ACTION_RELEASE, 0, 0, nKey);
		Sleep(300);
	}

	void Click(int x, int y) {
		// The move comes first so the applet knows the pointer position before the press.
		Send(Event.MOUSE_MOVE, x, y, 0);
		Sleep(200);
		Send(Event.MOUSE_DOWN, x, y, 0);
		Sleep(300);
		Send(Event.MOUSE_UP, x, y, 0);
	}

	// オフスクリーンに白い点(文字)があるか
	boolean White(int x, int y, int w, int h) {
		// Assumes the offscreen image is a BufferedImage. Only pure white counts, and alpha is
		// ignored.
		BufferedImage img = (BufferedImage) m_App.m_OffsImage;
		for (int j = y; j < y + h; j++)
			for (int i = x; i < x + w; i++)
				if ((img.getRGB(i, j) & 0xFFFFFF) == 0xFFFFFF) return true;
		return false;
	}

	CChrObj Find(int nAlgo) {
		for (CChrObj chr : m_App.m_aWork)
			if (chr.GetFlag(CChrObj.WORKUSE) && chr.m_nAlgo == nAlgo) return chr;
		return null;
	}

	static void WaitFor(BooleanSupplier cond, String strWhat) {
		// Polls every 20 ms and fails with AssertionError after 30 seconds.
		long lEnd = System.currentTimeMillis() + 30000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > lEnd) throw new AssertionError("timed out waiting for " + strWhat);
			Sleep(20);
		}
	}

	static void Sleep(int n) {
		// An interrupt is rethrown unchecked so callers need no throws clause.
		try { Thread.sleep(n); } catch (InterruptedException e) { throw new RuntimeException(e); }
	}

	void Close() {
		m_App.stop();
		m_Frame.dispose();
	}

// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return getCodeBase(); }
	public URL getCodeBase() {
		// Resolved against the working directory.
		try { return new File("src/main/web/").toURI().toURL(); } catch (Exception e) { throw new RuntimeException(e); }
	}
	/**
	 * Only "Mode" is answered; every other name gives null.
	 */
	public String getParameter(String strName) { return strName.equals("Mode") ? m_strMode : null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int w, int h) {}

// AppletContext
	public AudioClip getAudioClip(URL url) {
		// Opening and closing the stream checks that the file decodes as audio; a failure names
		// the URL. play only records the file name, and loop and stop do nothing.
		try { AudioSystem.getAudioInputStream(url).close(); } catch (Exception e) { throw new RuntimeException(url + " is no sound", e); }
		String strName = new File(url.getPath()).getName();
		return new AudioClip() {
			public void play() { m_aPlayed.add(strName); }
			public void loop() {}
			public void stop() {}
		};
	}
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String strName) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	/**
	 * Both overloads record the URL, ignoring any target.
	 */
	public void showDocument(URL url) { m_aShown.add(url); }
	public void showDocument(URL url, String strTarget) { m_aShown.add(url); }
	public void showStatus(String strStatus) {}
	public void setStream(String strKey, InputStream stream) {}
	public InputStream getStream(String strKey) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
