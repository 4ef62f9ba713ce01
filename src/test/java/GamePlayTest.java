/*
 * JUnit tests of play rules. Two run the real applet thread through ship selection and check the
 * chosen weapons. Others call game methods directly after Ready to check shot counts per level,
 * kills and partial damage, shots passing enemy bullets, damage scaling, and the start tilt reset.
 * The remaining ones use the thread again for death, game over, sound muting and pause.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import org.junit.After;
import org.junit.Test;

// 機体選択、武器、敵を倒す、敵弾、死亡とゲームオーバー、サウンドとポーズ
public class GamePlayTest {
	TestHost m_Host = new TestHost("1");
	T_Stream m_App = m_Host.m_App;

	@After
	public void Close() {
		m_Host.Close();
	}

	// 機体選択で選んだ機体の武器が自機から出て飛ぶ
	void AssertFires(int nBody, int nMain, int nMissile) {
		// Checks the selected body, holds Z, and waits until both the main weapon and the missile
		// exist. It then checks that the main shot starts at the player's x and moves forward in
		// z.
		assertEquals(nBody, m_App.m_nBodyMode);
		m_Host.Send(Event.KEY_PRESS, 0, 0, 'z');
		TestHost.WaitFor(() -> m_Host.Find(nMain) != null && m_Host.Find(nMissile) != null, "shots");
		CChrObj shot = m_Host.Find(nMain);
		int nZ = shot.m_Pos.m_nZPos;
		assertEquals(m_App.m_Play.m_Pos.m_nXPos, shot.m_Pos.m_nXPos);
		TestHost.WaitFor(() -> shot.m_Pos.m_nZPos > nZ, "shot flying");
	}

	@Test(timeout = 60000)
	public void SelectWR02TFiresVulcanAndNapalm() {
		// One RIGHT selects body 1, which fires vulcan 6 and napalm 3. RIGHT then LEFT returns to
		// body 0, which fires laser 15 and homing 5.
		m_Host.StartGame(Event.RIGHT);
		AssertFires(1, 6, 3);
	}

	@Test(timeout = 60000)
	public void SelectWR01TFiresLaserAndHomingMissiles() {
		m_Host.StartGame(Event.RIGHT, Event.LEFT);
		AssertFires(0, 15, 5);
	}

	// 武器レベルごとの弾数(主武器, ミサイル)と、弾が自機の位置から離れていくこと
	@Test
	public void EveryWeaponLevelFiresFromThePlayer() {
		// Row i is body i / 4 at level i % 4. For example, i 6 is body 1, level 2, expecting 3
		// vulcan shots and 6 napalm.
		int[][] anCount = {{1, 2}, {1, 4}, {2, 6}, {2, 8}, {1, 2}, {2, 4}, {3, 6}, {3, 8}};
		// Indexed by body: {main weapon number, missile number}.
		int[][] anAlgo = {{15, 5}, {6, 3}};
		m_Host.Ready();
		for (int i = 0; i < 8; i++) {
			// GameInit clears the previous iteration's shots before counting.
			m_App.GameInit();
			m_App.m_nBodyMode = i / 4;
			m_App.m_nWepLevel = i % 4;
			// Z is held for exactly one KeyBoard call.
			m_App.m_bKeyZ = true;
			m_App.m_Game.KeyBoard();
			m_App.m_bKeyZ = false;
			for (int k = 0; k < 2; k++) {
				int n = 0;
				for (int j = 2; j < 40; j++) {
					CChrObj shot = m_App.m_aWork[j];
					if (!shot.GetFlag(CChrObj.WORKUSE) || shot.m_nAlgo != anAlgo[i / 4][k]) continue;
					n++;
					// Every new shot must start within 16 of x 0 and within 8 of z -104.
					assertTrue(Math.abs(shot.m_Pos.m_nXPos) <= 16 && Math.abs(shot.m_Pos.m_nZPos + 104) <= 8);
				}
				assertEquals("body " + i / 4 + " level " + i % 4, anCount[i][k], n);
			}
			// After four frames, every live shot must be more than 16 (|x| + |z + 104|) from that
			// start.
			m_Host.Step(4);
			for (int j = 2; j < 40; j++) {
				CChrObj shot = m_App.m_aWork[j];
				if (shot.GetFlag(CChrObj.WORKUSE))
					assertTrue(Math.abs(shot.m_Pos.m_nXPos) + Math.abs(shot.m_Pos.m_nZPos + 104) > 16);
			}
		}
	}

	// 自機は選択画面の傾きのまま出てこない(奇数の角度だと -1 になって止まっていた)
	@Test
	public void PlayerStartsLevelAfterTheSelectScreen() {
		m_Host.Ready();
		// An odd tilt of 15 must still come back to 0 after StageInit, and the following steps
		// must run.
		m_App.m_aWork[0].m_nZr = 15;
		m_App.StageInit();
		assertEquals(0, m_App.m_Play.m_nZr);
		m_Host.Step(20);
	}

	// 弾で敵のHPが尽きると得点と破片、尽きなければ削るだけ
	@Test
	public void ShotKillsEnemyForItsScoreOrDamagesIt() {
		m_Host.Ready();
		// Number 24 has HP 4, so a single strength-10 shot kills it.
		CChrObj small = m_App.GetWork(24, 60, 0, 40);
		int nScore = small.m_nScore;
		assertTrue(nScore > 0);
		// The shot's m_Mov x is set to 60 << 8 to line it up with the enemy created at x 60.
		m_App.m_Game.MakeNormalShot(0, 0, 18, 10).m_Mov.m_nXPos = 60 << 8;
		m_Host.Step(6);
		assertFalse(small.GetFlag(CChrObj.WORKUSE));
		assertEquals(nScore, m_App.m_nScore);
		assertNotNull(m_Host.Find(8));

		CChrObj big = m_App.GetWork(55, 0, 0, 60);
		m_App.m_Game.MakeNormalShot(0, 0, 18, 10);
		m_Host.Step(8);
		// Number 55 starts with HP 300 and loses the shot's 10. Its score is added only on a kill.
		assertEquals(300 - 10, big.m_nHP);
		assertEquals(nScore, m_App.m_nScore);
	}

	// 自機の弾は敵弾を素通りする
	@Test
	public void PlayerShotsPassThroughEnemyBullets() {
		m_Host.Ready();
		// The enemy bullet (number 7) carries NOATARI, and the shot must still be alive and past z
		// 0.
		CChrObj bullet = m_App.GetWork(7, 0, 0, 0);
		CChrObj shot = m_App.m_Game.MakeNormalShot(0, 0, 18, 10);
		m_Host.Step(8);
		assertTrue(shot.GetFlag(CChrObj.WORKUSE) && shot.m_Pos.m_nZPos > 0);
		assertTrue(bullet.GetFlag(CChrObj.WORKUSE));
	}

	// やさしいモードは１．５倍、NO_LOCKON(ボスの付属パーツ)は削れない
	@Test
	public void DamageRules() {
		m_Host.Ready();
		// Number 44 has HP 60. Easy mode turns 10 damage into 15, leaving 45.
		CChrObj ene = m_App.GetWork(44, 0, 0, 100);
		m_App.m_nGameMode = T_Stream.GAMEMODE_EASY;
		m_App.DamageEnemy(ene, 10);
		assertEquals(60 - 15, ene.m_nHP);
		// With NO_LOCKON set, the second call removes nothing.
		ene.SetFlag(CChrObj.NO_LOCKON);
		m_App.DamageEnemy(ene, 10);
		assertEquals(60 - 15, ene.m_nHP);
	}

	// 敵弾で死ぬと点滅して１機減って戻り、最後の１機の後はゲームオーバーでクリック待ち
	@Test(timeout = 90000)
	public void EnemyBulletKillsPlayerUntilGameOver() {
		m_Host.StartGame();
		m_Host.Key('p');													// 止めて敵弾を置く
		TestHost.Sleep(300);
		// One life left: the first death leaves 0 lives with invulnerability, and a later death
		// brings game over.
		m_App.m_nRestPlayer = 1;
		CBertex pos = m_App.m_Play.m_Pos;
		// HP 2 keeps the bullet alive after it hits the player.
		m_App.GetWork(7, pos.m_nXPos, 0, pos.m_nZPos).m_nHP = 2;			// 当たっても消えない敵弾
		m_Host.Key('p');
		TestHost.WaitFor(() -> m_App.m_bPlayerExpl, "death");
		assertFalse(m_App.m_Play.GetFlag(CChrObj.WORKUSE));
		TestHost.WaitFor(() -> m_App.m_Play.GetFlag(CChrObj.WORKUSE), "comeback");
		assertEquals(0, m_App.m_nRestPlayer);
		assertTrue(m_App.m_nMuteki > 0);
		TestHost.WaitFor(() -> m_Host.White(150, 200, 148, 20), "game over");
		TestHost.Sleep(500);
		assertFalse(m_Host.White(380, 140, 60, 20));						// クリックまで待つ
		m_Host.Click(224, 200);
		TestHost.WaitFor(() -> m_Host.White(380, 140, 60, 20), "title");
	}

	// Sで音のオン・オフ、Pでポーズ
	@Test(timeout = 60000)
	public void SoundKeyAndPauseKey() {
		m_Host.StartGame();
		m_Host.Key('s');
		assertFalse(m_App.m_bSoundMode);
		m_App.PlayEffectG(T_Stream.EFC_BOMB);
		assertFalse(m_Host.m_aPlayed.contains("efc_00.au"));
		m_Host.Key('s');
		assertTrue(m_App.m_bSoundMode);
		// The flag for EFC_BOMB is cleared so the second call does not depend on what the muted
		// call left there.
		m_App.m_abEffectFlag[T_Stream.EFC_BOMB] = false;
		m_App.PlayEffectG(T_Stream.EFC_BOMB);
		assertTrue(m_Host.m_aPlayed.contains("efc_00.au"));

		m_Host.Key('p');
		TestHost.Sleep(300);
		// While paused, m_nMainCount must not change over 500 ms, and it must rise again after P
		// is pressed a second time.
		int nCount = m_App.m_nMainCount;
		TestHost.Sleep(500);
		assertEquals(nCount, m_App.m_nMainCount);
		m_Host.Key('p');
		TestHost.WaitFor(() -> m_App.m_nMainCount > nCount, "resume");
	}
}
