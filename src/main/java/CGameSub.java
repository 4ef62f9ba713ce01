/*
 * Runs the player's side of each frame. KeyBoard reads the key flags held on the shared T_Stream,
 * moves and banks the player object, and while Z is held fires the type-A or type-B weapon set
 * chosen by m_nBodyMode. Each shot is taken from the shared work array through GetWorkP, then
 * given its strength and zoom, and gets a copy of its position in m_Mov shifted into 8-bit fixed
 * point. Two T_Stream countdowns gate fire: m_nShotInt for missiles and m_nOptInt for main shots.
 * The other helpers cover blinking, two-step deletion, the score and lives display, and respawning
 * after a death.
 */
import java.awt.Color;

class CGameSub {
    final static int MAX_STAR = 32;
    public T_Stream m_App;
    /**
     * InitWork points this at m_aWork[0], the same slot DeadPlayer respawns; it stays null until
     * InitWork has run.
     */
    public CChrObj m_Play;
    public CChrObj m_Opt;
    public int SCR_WIDTH;
    public int SCR_HEIGHT;

    /**
     * Fires one homing missile per angle in the row for the current weapon level, stopping at the
     * first -1. Level 0 gives two missiles (45 and 315), level 3 gives eight. m_nWepLevel must be
     * 0..3 or the row lookup fails.
     */
    public void AttackMissile_A() {    // A型ミサイル発射
        // 武器レベルごとの発射角（-1 で終端）
        int[][] anTable = new int[][]{
                {45, 315, -1, -1, -1, -1, -1, -1}
                , {45, 315, 90, 270, -1, -1, -1, -1}
                , {45, 315, 90, 270, 135, 225, -1, -1}
                , {60, 240, 80, 260, 100, 280, 120, 300}
        };

        // KeyBoard counts this down one per frame and only tests Z again once it has reached 0.
        m_App.m_nShotInt = 16;
        for (int i = 0; i < 8; i++) {
            int n = anTable[m_App.m_nWepLevel][i];
            if (n == -1)
                break;
            // The angle becomes both the missile's movement state and its rotation, as
            // MakeHomingMissile shows.
            MakeHomingMissile(0, n);
        }
    }

    /**
     * Called once per frame to advance the flash and invincibility counters on the player object.
     */
    public void PlayerEffect() {
        if (m_App.m_nFlashCount != 0)                  //
            m_App.m_nFlashCount--;                    // 白い影表示カウンタを減らす
        else                                          //
            m_Play.ResetFlag(CChrObj.FLASH);          //
        // With no invincibility left the player is always shown.
        if (m_App.m_nMuteki == 0)                      //
            m_Play.ResetFlag(CChrObj.NO_DISP);        //
        else {                          //
            m_App.m_nMuteki--;                        // 点滅カウンタを減らし
            // After the decrement an odd count shows the player and an even count hides it, so it
            // toggles every frame; e.g. 5→4 hidden, 4→3 shown, and 1→0 hides it for one last frame
            // before the branch above shows it again.
            if ((m_App.m_nMuteki & 1) != 0)            // カウンタが偶数なら点灯
                m_Play.ResetFlag(CChrObj.NO_DISP);    // 奇数なら消灯
            else
                m_Play.SetFlag(CChrObj.NO_DISP);      //
        }
    }

    /**
     * Returns null when GetWorkP has no object to give; otherwise offsets the new type-3 object by
     * (x, z) from wherever GetWorkP placed it.
     */
    public CChrObj MakeNapalmMissile(int work, int x, int z, int r) {
        CChrObj tp = m_App.GetWorkP(work, 3);        // 弾用ワークを貰う

        if (tp == null) return null;

        tp.m_nStr = 10;                            // 攻撃力は１０

        tp.m_Pos.m_nXPos += x;                      // 指定座標から発射
        tp.m_Pos.m_nZPos += z;                      //
        // The copy is taken after the offset, so the fixed-point movement position starts at the
        // shifted point.
        tp.m_Mov.Copy(tp.m_Pos);             // 移動値用の座標に転送

        // The shift by 8 scales by 256, e.g. X 100 becomes 25600, so movement can use 1/256 steps.
        tp.m_Mov.m_nXPos <<= 8;                    // 固定小数にする

        tp.m_Mov.m_nZPos <<= 8;                    // 固定小数にする

        tp.m_nZoom = 70;                           // 拡大率

        tp.m_nWork1 = 40;
        // r comes straight from the angle column of AttackMissile_B's table.
        tp.m_nYr           = r;                            // ロケットの回転角

        return tp;                                  // 出来たオブジェのポインタ返す
    }

    /**
     * Two-stage deletion: on the first pass an object marked DELETE also gets DELETE2, and on the
     * next pass both are cleared, so the mark survives one extra pass.
     */
    public void ResetWorkFlag() {
        int i;
        CChrObj tp;

        for (i = 0; i < T_Stream.MAX_CHAR; i++) {       // 全てのワークを操作
            tp = m_App.m_aWork[i];                   //

            if (tp.GetFlag(CChrObj.DELETE)) {
                if (tp.GetFlag(CChrObj.DELETE2)) {
                    tp.ResetFlag(CChrObj.DELETE | CChrObj.DELETE2); // 両方をリセット
                } else
                    tp.SetFlag(CChrObj.DELETE2);
            }
        }
    }

    /**
     * Draws onto the offscreen graphics; one life icon per remaining life uses the current
     * body-mode image, 32 px apart, e.g. 3 lives at offsets 0, 32 and 64.
     */
    public void DrawScore() {
        m_App.SetFontSize(16);
        m_App.m_OffsGraph.setColor(Color.white);
        m_App.DrawScore(m_App.m_nScore, T_Stream.SCORE_X, T_Stream.SCORE_Y);

        for (int i = 0; i < m_App.m_nRestPlayer; i++)
            m_App.m_OffsGraph.drawImage(m_App.m_aImage[m_App.m_nBodyMode], T_Stream.RESTPL_X + i * 32, T_Stream.RESTPL_Y, m_App);
    }

    /**
     * Returns true (game over) only when no lives are left at the time of the call. Otherwise it
     * spends a life, puts work 0 back at the start point with zero rotation, sets WORKUSE again
     * and starts invincibility.
     */
    public boolean DeadPlayer() {
        if (m_App.m_nRestPlayer == 0) return true;                 // プレイヤーがゼロの時はゲームオーバー

        m_App.m_nRestPlayer--;                         // 残りの機数を減らす
        m_App.m_bPlayerExpl = false;
        m_App.m_nMuteki = T_Stream.MUTEKI_COUNT;           // 無敵モードにする
        CChrObj tp = m_App.m_aWork[0];
        tp.m_Pos.m_nXPos = T_Stream.INITPOS_X;        // プレイヤーを中心の少し下に移動する
        tp.m_Pos.m_nYPos = T_Stream.INITPOS_Y;        //
        tp.m_Pos.m_nZPos = T_Stream.INITPOS_Z;        //
        tp.SetFlag(CChrObj.WORKUSE);                  // 存在フラグを立て直して復帰
        tp.m_nYr = 0;                                     // 角度は初期値に戻す
        tp.m_nZr = 0;                                     //

        // Hard mode costs 10 weapon points, floored at 0, and recomputes the level; e.g. 35 → 25 →
        // level 2, capped at MAX_WEAPON_LV.
        if (m_App.m_nGameMode == T_Stream.GAMEMODE_HARD) {
            m_App.m_nWepCount -= 10;
            if (m_App.m_nWepCount < 0) m_App.m_nWepCount = 0;
            m_App.m_nWepLevel = m_App.m_nWepCount / 10;
            if (m_App.m_nWepLevel > T_Stream.MAX_WEAPON_LV) m_App.m_nWepLevel = T_Stream.MAX_WEAPON_LV;
        }
        return false;
    }

    /**
     * Makes a type-15 shot with strength atari, moved x units sideways from where GetWorkP placed
     * it; it does nothing when no object is free.
     */
    public void MakeALShot2_Sub(int work, int x, int atari) {
        CChrObj p;

        p = m_App.GetWorkP(work, 15);                    // 自分用のワークを作る
        if (p == null) return;                          //
        p.m_nPat = 3;                                  // 画像番号
        p.m_nStr = atari;                                 // 攻撃力
        p.m_nHit = 12;                                  // 当り判定
        p.m_nXr = 30;
        p.m_nMovCount = 1;
        p.m_Pos.m_nXPos += x;                           // 横位置を調整
    }

    /**
     * KeyBoard decrements m_nOptInt just before this call. So at levels 0–2 a cooldown of 3 fires
     * a volley every third frame. At level 3 a cooldown of 4 fires every fourth frame, and a
     * second spread (0, 40, 320) fires two frames after each main volley, when the counter reads
     * 2.
     */
    public void AttackMainWeapon_B(int no) {
        CChrObj tp1, tp2;
        switch (m_App.m_nWepLevel) {
            case 0:
                if (m_App.m_nOptInt == 0) {
                    MakeNormalShot(no, 0, 18, 10);
                    m_App.m_nOptInt = 4 - 1;
                }
                break;

            case 1:
                if (m_App.m_nOptInt == 0) {
                    tp1 = MakeNormalShot(no, 0, 18, 8);
                    // 8 * 256 is 8 units in m_Mov's 8-bit fixed point, so the two level-1 shots
                    // fly 16 units apart.
                    if (tp1 != null) tp1.m_Mov.m_nXPos -= 8 * 256;
                    tp2 = MakeNormalShot(no, 0, 18, 8);
                    if (tp2 != null) tp2.m_Mov.m_nXPos += 8 * 256;
                    m_App.m_nOptInt = 4 - 1;
                }
                break;

            case 2:
                if (m_App.m_nOptInt == 0) {
                    MakeNormalShot(no, 0, 18, 8);
                    MakeNormalShot(no, 25, 18, 8);
                    MakeNormalShot(no, 335, 18, 8);
                    m_App.m_nOptInt = 4 - 1;
                }
                break;

            case 3:
                if (m_App.m_nOptInt == 0) {
                    MakeNormalShot(no, 0, 18, 6);
                    MakeNormalShot(no, 20, 18, 6);
                    MakeNormalShot(no, 340, 18, 6);
                    m_App.m_nOptInt = 5 - 1;
                }

                if (m_App.m_nOptInt == 2) {
                    MakeNormalShot(no, 0, 18, 6);
                    MakeNormalShot(no, 40, 18, 6);
                    MakeNormalShot(no, 320, 18, 6);
                }
                break;
        }
    }

    /**
     * Each table row is x offset, z offset and angle; the rows come in left/right pairs whose
     * angles mirror around 0 (6 and 354).
     */
    public void AttackMissile_B() {    // B型ミサイル発射
        int i;
        int n, x, z, r;
        int[] anTable = new int[]{
                16, 2, 0,
                -16, 2, 0,
                16, 8, 6,
                -16, 8, 354,
                16, -8, 10,
                -16, -8, 350,
                16, -2, 3,
                -16, -2, 357
        };

        m_App.m_nShotInt = 16;
        // Level 1 gives n = 4, so the first four rows are used; a level above 3 would index past
        // the 24 entries.
        n = (m_App.m_nWepLevel + 1) * 2;     // n=2,4,6,8が入る

        for (i = 0; i < n; i++) {
            x = anTable[i * 3];
            z = anTable[i * 3 + 1];
            r = anTable[i * 3 + 2];
            MakeNapalmMissile(0, x, z, r);
        }
    }

    /**
     * Makes a type-5 missile at the position GetWorkP gives, with no offset, using type as both
     * movement state and rotation angle.
     */
    public CChrObj MakeHomingMissile(int work, int type) {
        CChrObj tp = m_App.GetWorkP(work, 5);      // プレイヤー用ワークを貰う

        if (tp == null) return null;

        tp.m_nStr = 5;                           // 攻撃力は５

        tp.m_Mov.Copy(tp.m_Pos);           // 移動値用の座標に転送

        tp.m_Mov.m_nXPos <<= 8;                  // 固定少数にする

        tp.m_Mov.m_nZPos <<= 8;                  // 固定少数にする

        tp.m_nZoom = 70;                         // 拡大率

        tp.m_nWork1 = type;                        // 移動ＳＴＣ
        tp.m_nWork2 = 0;                             // 当面は走る

        tp.m_nYr = type;                             // ロケットの回転角

        return tp;                                // 出来たオブジェのポインタ返す
    }

    public void KeyBoard() {
        int xx, zz;
        CBertex pos;
        CChrObj tp;

        tp = m_Play;
        pos = tp.m_Pos;
        // Nothing moves or fires while the player object is out of use.
        if (!tp.GetFlag(CChrObj.WORKUSE)) return;     // 消滅チェック

        xx = zz = 0;

        if (m_App.m_bKeyUp)
            zz = m_App.m_nPlayerSpeed;

        if (m_App.m_bKeyRight) {
            xx = m_App.m_nPlayerSpeed;

            // 傾きは４０度まで
            if (tp.m_nZr <= 40 || tp.m_nZr > 320) {
                tp.m_nZr -= 4;
                if (tp.m_nZr < 0) tp.m_nZr += 360;
            }
        }

        // Down is checked after up, so it wins when both are held; left likewise wins over right.
        if (m_App.m_bKeyDown)
            zz = -m_App.m_nPlayerSpeed;

        if (m_App.m_bKeyLeft) {
            xx = -m_App.m_nPlayerSpeed;

            // 傾きは４０度まで
            if (tp.m_nZr >= 320 || tp.m_nZr < 40) {
                tp.m_nZr += 4;
                if (tp.m_nZr >= 360) tp.m_nZr -= 360;
            }
        }

        // 自機移動
        pos.m_nXPos += xx;
        pos.m_nZPos += zz;

        // Clamps the position to the movement box after both axes have moved.
        if (pos.m_nZPos > T_Stream.MAXMOV_TOP) pos.m_nZPos = T_Stream.MAXMOV_TOP;
        if (pos.m_nXPos > T_Stream.MAXMOV_RIGHT) pos.m_nXPos = T_Stream.MAXMOV_RIGHT;
        if (pos.m_nZPos < T_Stream.MAXMOV_BOTTOM) pos.m_nZPos = T_Stream.MAXMOV_BOTTOM;
        if (pos.m_nXPos < T_Stream.MAXMOV_LEFT) pos.m_nXPos = T_Stream.MAXMOV_LEFT;

        // Each frame the bank angle drifts 2 back toward 0 from either side. While a key is held
        // the net change is 2 per frame, e.g. 0 → 356 → 358.
        if (tp.m_nZr != 0) {
            if (tp.m_nZr < 180)
                tp.m_nZr -= 2;
            else {
                tp.m_nZr += 2;
                if (tp.m_nZr >= 360)
                    tp.m_nZr -= 360;
            }
        }

        // The missile cooldown is only ticked down here, and firing is tested only on a frame when
        // it is already 0.
        if (m_App.m_nShotInt > 0)     // インターバルが０より
            m_App.m_nShotInt--;       // 大きければインターバルを減らす
        else                                // 打ち合いインターバルが０なら
        {                               //
            if (m_App.m_bKeyZ) {
                if (m_App.m_nBodyMode == 0) AttackMissile_A();  // プレイヤータイプ１の弾発射
                else AttackMissile_B();  // プレイヤータイプ２の弾発射
            }
        }                         //

        // This decrement happens before the main weapon call, so both attack routines see the
        // reduced value.
        if (m_App.m_nOptInt != 0)     // 攻撃インターバル処理
            m_App.m_nOptInt--;        //

        if (m_App.m_bKeyZ) {
            if (m_App.m_nBodyMode == 0) AttackMainWeapon_A(0);        // プレイヤータイプ１の打ち合い
            else AttackMainWeapon_B(0);
        }
    }

    /**
     * Shared shot builder: takes a work of the given type, sets strength, offsets it and refreshes
     * its display position. Returns null when none is free.
     */
    public CChrObj MakePlayerShot(int work, int type, int power, int x, int z) {
        CChrObj tp;

        tp = m_App.GetWorkP(work, type);           // プレイヤー用ワークを貰う
        if (tp == null) return null;                      //

        tp.m_nStr = power;                           // 攻撃力を設定

        tp.m_Pos.m_nXPos += x;                          // 指定座標
        tp.m_Pos.m_nZPos += z;                          //

        m_App.CalcDispPos(tp);                      // 表示位置計算

        return tp;                                  // 出来たオブジェのポインタ返す
    }

    /**
     * cnt becomes m_nWork1 (the spread angle passed by AttackMainWeapon_B) and num becomes
     * m_nWork2. The zoom is half that of the missiles.
     */
    public CChrObj MakeNormalShot(int work, int cnt, int num, int power) {
        CChrObj tp;

        tp = MakePlayerShot(work, 6, power, 0, 0);
        if (tp != null) {
            tp.m_Mov.Copy(tp.m_Pos);             // 位置ＳＴＣを転送
            tp.m_Mov.m_nXPos <<= 8;                    // 固定少数にする
            tp.m_Mov.m_nZPos <<= 8;                    // 固定少数にする
            tp.m_nZoom = 35;                           // 拡大率
            tp.m_nWork1 = cnt;                           // 移動ＳＴＣ
            tp.m_nWork2 = num;                           // 当面は走る
            tp.SetColor(80, 40, 120);
        }
        return tp;
    }

    /**
     * m_Play and m_Opt stay null until CInitSub.InitWork assigns them.
     */
    CGameSub(T_Stream o, int xx, int yy) {
        m_App = o;
        SCR_WIDTH = xx;
        SCR_HEIGHT = yy;
    }

    /**
     * Does nothing while the cooldown is nonzero. Level 0 sets 5 and so fires every fifth frame,
     * and level 1 fires every third. Levels 2 and 3 fire a pair 20 units apart with lower strength
     * each.
     */
    public void AttackMainWeapon_A(int no) {
        if (m_App.m_nOptInt != 0) return;

        switch (m_App.m_nWepLevel) {
            case 0:
                MakeALShot2_Sub(no, 0, 6);
                m_App.m_nOptInt = 6 - 1;
                break;

            case 1:
                MakeALShot2_Sub(no, 0, 5);
                m_App.m_nOptInt = 4 - 1;
                break;

            case 2:
                MakeALShot2_Sub(no, 10, 4);
                MakeALShot2_Sub(no, -10, 4);
                m_App.m_nOptInt = 6 - 1;
                break;

            case 3:
                MakeALShot2_Sub(no, 10, 3);
                MakeALShot2_Sub(no, -10, 3);
                m_App.m_nOptInt = 4 - 1;
                break;
        }
    }

    /**
     * Maps the held arrows to a direction code: 0 for none, then 1 (up) clockwise to 8 (up-left).
     * Opposite keys cancel.
     */
    public int CheckKeyboardVect() {
        int xx = 1, yy = 1;

        if (m_App.m_bKeyUp)
            --yy;

        if (m_App.m_bKeyRight)
            ++xx;

        if (m_App.m_bKeyDown)
            ++yy;

        if (m_App.m_bKeyLeft)
            --xx;

        // xx and yy start at 1 and end in 0..2, so the index is always 0..8; e.g. up+right gives
        // xx=2, yy=0, index 2, code 2.
        return new int[]{
                8, 1, 2
                , 7, 0, 3
                , 6, 5, 4
        }[xx + yy * 3];
    }
}
