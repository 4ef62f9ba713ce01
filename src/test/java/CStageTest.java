/*
 * JUnit scenarios that drive T_Stream through TestHost. One is a frame-by-frame stage run with
 * invulnerability, recording every object number that appears in slots 40 to 139 and shooting each
 * boss down. Another kills and collects an item carrier to check weapon count, level and score.
 * The last is a threaded run from just before the second boss to the ending text, then a click
 * back to the title. Each test gets a fresh host from the field initialisers, and Close disposes
 * it afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

// シナリオ：敵の出現、アイテム、ボスとステージ、エンディング
public class CStageTest {
	TestHost m_Host = new TestHost("1");
	T_Stream m_App = m_Host.m_App;

	@After
	public void Close() {
		m_Host.Close();
	}

	// 全ての敵が出て撃ち、ボス１を倒すとステージ２、ボス２を倒すとエンディング
	@Test
	public void ScenarioSendsEveryEnemyAndBossesEndTheStages() {
		m_Host.Ready();
		Set<Integer> seen = new HashSet<>();
		int[] anPrev = new int[T_Stream.MAX_CHAR];
		// nBoss is the frame at which the current boss was first seen, or -1 if none. nKilled is
		// the frame of the latest boss kill.
		int nCarrier = 0, nFrame, nBoss = -1, nKilled = -1;
		// The run is capped at 5000 frames and stops as soon as the ending flag is set.
		for (nFrame = 0; nFrame < 5000 && !m_App.m_bEnding; nFrame++) {
			// Refreshed before every step so the player cannot die during the scenario.
			m_App.m_nMuteki = 2;
			m_Host.Step(1);
			for (int i = 40; i < 140; i++) {
				CChrObj chr = m_App.m_aWork[i];
				// Free slots record -1, so seen also holds -1.
				int nAlgo = chr.GetFlag(CChrObj.WORKUSE) ? chr.m_nAlgo : -1;
				// Counts a carrier only when a slot changes to 45, so one carrier alive for many
				// frames is counted once.
				if (nAlgo == 45 && anPrev[i] != 45) nCarrier++;
				anPrev[i] = nAlgo;
				seen.add(nAlgo);
				// Skips everything but living boss bodies; slots flagged USER are the boss's
				// attached parts.
				if ((nAlgo != 51 && nAlgo != 53) || chr.GetFlag(CChrObj.USER) || chr.m_nHP == 0) continue;
				if (nBoss < 0) nBoss = nFrame;
				// A boss first seen at frame 1000 is shot down at frame 1450.
				if (nFrame < nBoss + 450) continue;								// ボスの攻撃を一通り見てから撃ち落とす
				// Boss 1 must have exactly one part, which points back at the body's slot through
				// m_nParts and is neither hittable nor lock-on.
				if (nAlgo == 53) {												// 付属パーツはボスに付いて当たらない
					int nPart = 0;
					for (CChrObj part : m_App.m_aWork)
						if (part.GetFlag(CChrObj.WORKUSE) && part.m_nAlgo == 53 && part.GetFlag(CChrObj.USER)) {
							assertEquals(i, part.m_nParts);
							assertTrue(part.GetFlag(CChrObj.NOATARI) && part.GetFlag(CChrObj.NO_LOCKON));
							nPart++;
						}
					assertEquals(1, nPart);
				}
				// Boss 53 must come in stage 0 and boss 51 in stage 1.
				assertEquals(nAlgo == 53 ? 0 : 1, m_App.m_nStage);
				// Damage equal to the remaining HP kills it in one call.
				m_App.DamageEnemy(chr, chr.m_nHP);
				nBoss = -1;
				nKilled = nFrame;
			}
			// After the first boss dies, stage 0 must end within 60 frames.
			if (nKilled >= 0 && m_App.m_nStage == 0) assertTrue(nFrame < nKilled + 60);
		}
		System.out.println(nFrame + " frames, " + nCarrier + " carriers, seen " + seen);
		assertTrue(seen.containsAll(Arrays.asList(19, 20, 23, 24, 30, 43, 44, 45, 50, 55, 51, 53)));
		assertTrue(seen.containsAll(Arrays.asList(1, 7, 10, 13, 14, 52, 54)));		// 敵とボスの弾
		// The carrier count must fall between 30 and 69.
		assertTrue(nCarrier + " item carriers", nCarrier >= 30 && nCarrier < 70);
		assertTrue(m_App.m_bEnding);
		assertEquals(1, m_App.m_nStage);
		// The ending must come within 60 frames of the last kill.
		assertTrue(nFrame < nKilled + 60);
	}

	// 撃ち落としたキャリアーはアイテムになり、取ると10個目でレベルアップ、最大レベルの後は得点(数は99まで)
	@Test
	public void ItemCarrierLeavesItemThatRaisesTheWeapon() {
		m_Host.Ready();
		m_App.m_nWepCount = 9;
		// Number 45 is the carrier, created at the origin.
		CChrObj chr = m_App.GetWork(45, 0, 0, 0);
		m_App.DamageEnemy(chr, chr.m_nHP);
		m_Host.Step(1);
		// The killed carrier stays in its slot as an item with pattern 15. It cannot be hit, and
		// the weapon count is unchanged until pickup.
		assertTrue(chr.GetFlag(CChrObj.WORKUSE) && chr.GetFlag(CChrObj.NOATARI));
		assertEquals(15, chr.m_nPat);
		assertEquals(9, m_App.m_nWepCount);
		// Putting the player on the item collects it on the next step. The count goes 9 to 10,
		// which gives level 1 and the level-up text.
		m_App.m_Play.m_Pos.Copy(chr.m_Pos);
		m_Host.Step(1);
		assertFalse(chr.GetFlag(CChrObj.WORKUSE));
		assertEquals(10, m_App.m_nWepCount);
		assertEquals(1, m_App.m_nWepLevel);
		assertEquals(T_Stream.TEXT_LVUP, m_Host.Find(9).m_nPat);
		assertTrue(m_Host.m_aPlayed.contains("efc_03.au"));

		// At the top level, a pickup is expected to add 10 to the score instead.
		m_App.m_nWepCount = 30;
		int nScore = m_App.m_nScore;
		m_App.GetItem();
		assertEquals(T_Stream.MAX_WEAPON_LV, m_App.m_nWepLevel);
		assertEquals(nScore + 10, m_App.m_nScore);

		// The count is held at 99 and then drawn.
		m_App.m_nWepCount = 99;												// 数の表示は２桁まで
		m_App.GetItem();
		assertEquals(99, m_App.m_nWepCount);
		m_App.DrawWeapon();
		// A hard-mode death takes 99 down to 89, while the level stays at the maximum.
		m_App.m_nGameMode = T_Stream.GAMEMODE_HARD;							// ハードで死ぬと10個減るがレベルは最大まで
		m_App.m_Game.DeadPlayer();
		assertEquals(89, m_App.m_nWepCount);
		assertEquals(T_Stream.MAX_WEAPON_LV, m_App.m_nWepLevel);
	}

	// ボス２を撃ち落とすとエンディング、クリックでタイトル(ハイスコア付き)に戻る
	@Test(timeout = 90000)
	public void LastBossShotDownEndsTheGameAfterAClick() {
		m_Host.StartGame();
		// Pausing keeps the game thread from running while the stage and scenario counter are set.
		m_Host.Key('p');													// 止めてボス２の直前へ
		m_App.m_nMuteki = 100000;
		m_App.m_nStage = 1;
		m_App.m_nSinCount = 1250;
		m_Host.Key('p');
		TestHost.WaitFor(() -> m_Host.Find(51) != null, "boss");
		// HP 1 lets the first shot kill the boss.
		m_Host.Find(51).m_nHP = 1;
		m_Host.Send(Event.KEY_PRESS, 0, 0, 'z');
		TestHost.WaitFor(() -> m_App.m_bEnding, "ending");
		// This is the region around y 200 where CGameOver draws its centred line.
		TestHost.WaitFor(() -> m_Host.White(150, 200, 148, 20), "ending line");
		TestHost.Sleep(500);
		// The title area stays dark because CGameOver is still blocked waiting for the click.
		assertFalse(m_Host.White(380, 140, 60, 20));						// クリックまで待つ
		m_Host.Click(224, 200);
		TestHost.WaitFor(() -> m_Host.White(380, 140, 60, 20), "title");
		assertTrue(m_App.m_nHiScore >= 1000);
	}
}
