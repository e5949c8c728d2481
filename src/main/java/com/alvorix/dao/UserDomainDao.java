/*
 * Stores and loads UserDomain objects in the SQLite table USER_DOMAIN through greenDAO's
 * AbstractDao, keyed by a long held in the "_id" column. Properties gives each of the 76 columns
 * its ordinal, Java type, field name and column name. createTable and dropTable manage the schema.
 * The two bindValues overloads copy an entity into a prepared statement, and the readKey and
 * readEntity methods rebuild keys and entities from a cursor row. All of these address columns by
 * position, so a column's place in createTable, its Property ordinal, its statement parameter
 * (ordinal plus one) and its cursor column (offset plus ordinal) must stay in step whenever a
 * field is added, removed or moved.
 */
package com.alvorix.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvorix.domain.UserDomain;

import database.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_DOMAIN".
*/
public class UserDomainDao extends AbstractDao<UserDomain, Long> {

    /**
     * The base class and query builders use this as the table's name. createTable and dropTable
     * spell out "USER_DOMAIN" as their own literals, so renaming the table means editing this
     * constant and both of those methods together.
     */
    public static final String TABLENAME = "USER_DOMAIN";

    /**
     * Properties of entity UserDomain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * A Property takes five values: its ordinal, the Java type, the entity field name, whether
         * it is the primary key and the column name. The ordinal is the column's position, counted
         * from 0, in createTable and in cursor reads. This is the only property flagged as primary
         * key, and it maps the primitive long ssId onto "_id". Because that column is declared
         * INTEGER PRIMARY KEY, SQLite treats it as the row's rowid.
         */
        public final static Property SsId = new Property(0, long.class, "ssId", true, "_id");
        /**
         * A String property maps to a TEXT column with no NOT NULL constraint. A null field is
         * stored as SQL NULL and comes back as null, because the readers test isNull before
         * calling getString.
         */
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        /**
         * An int or long property maps to an INTEGER NOT NULL column. Its value is bound on every
         * write and read without a null test; here sex has ordinal 3, so it is parameter 4 and
         * cursor column offset+3.
         */
        public final static Property Sex = new Property(3, int.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(4, long.class, "birthday", false, "BIRTHDAY");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property ViewMobile = new Property(6, String.class, "viewMobile", false, "VIEW_MOBILE");
        public final static Property ProfilePath = new Property(7, String.class, "profilePath", false, "PROFILE_PATH");
        public final static Property BgPath = new Property(8, String.class, "bgPath", false, "BG_PATH");
        public final static Property Grade = new Property(9, int.class, "grade", false, "GRADE");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
        public final static Property Info = new Property(11, String.class, "info", false, "INFO");
        public final static Property Token = new Property(12, String.class, "token", false, "TOKEN");
        public final static Property FollowNum = new Property(13, long.class, "followNum", false, "FOLLOW_NUM");
        public final static Property FansNum = new Property(14, long.class, "fansNum", false, "FANS_NUM");
        /**
         * A double property maps to a REAL NOT NULL column. It is written with bindDouble and read
         * with getDouble, and the same holds for ConsumeTotalNum at ordinal 17.
         */
        public final static Property AccountBalance = new Property(15, double.class, "accountBalance", false, "ACCOUNT_BALANCE");
        public final static Property Coin = new Property(16, long.class, "coin", false, "COIN");
        public final static Property ConsumeTotalNum = new Property(17, double.class, "consumeTotalNum", false, "CONSUME_TOTAL_NUM");
        public final static Property SkillNum = new Property(18, long.class, "skillNum", false, "SKILL_NUM");
        public final static Property RealSkillNum = new Property(19, long.class, "realSkillNum", false, "REAL_SKILL_NUM");
        public final static Property Vip = new Property(20, long.class, "vip", false, "VIP");
        public final static Property VipName = new Property(21, String.class, "vipName", false, "VIP_NAME");
        public final static Property VipIcoUrl = new Property(22, String.class, "vipIcoUrl", false, "VIP_ICO_URL");
        public final static Property VipIcoUrl2 = new Property(23, String.class, "vipIcoUrl2", false, "VIP_ICO_URL2");
        public final static Property CharmConfigId = new Property(24, long.class, "charmConfigId", false, "CHARM_CONFIG_ID");
        public final static Property CharmConfigName = new Property(25, String.class, "charmConfigName", false, "CHARM_CONFIG_NAME");
        public final static Property CharmTxtIconUrl = new Property(26, String.class, "charmTxtIconUrl", false, "CHARM_TXT_ICON_URL");
        public final static Property CharmIconUrl = new Property(27, String.class, "charmIconUrl", false, "CHARM_ICON_URL");
        public final static Property LoginKey = new Property(28, String.class, "loginKey", false, "LOGIN_KEY");
        public final static Property AccId = new Property(29, String.class, "accId", false, "ACC_ID");
        public final static Property Age = new Property(30, int.class, "age", false, "AGE");
        public final static Property InfoComplete = new Property(31, int.class, "infoComplete", false, "INFO_COMPLETE");
        public final static Property MobileExists = new Property(32, int.class, "mobileExists", false, "MOBILE_EXISTS");
        public final static Property VipIsValid = new Property(33, long.class, "vipIsValid", false, "VIP_IS_VALID");
        public final static Property OfficialMark = new Property(34, int.class, "officialMark", false, "OFFICIAL_MARK");
        public final static Property UserPhotoState = new Property(35, int.class, "userPhotoState", false, "USER_PHOTO_STATE");
        public final static Property Frozen = new Property(36, int.class, "frozen", false, "FROZEN");
        public final static Property AudioInfo = new Property(37, String.class, "audioInfo", false, "AUDIO_INFO");
        public final static Property AudioDuration = new Property(38, int.class, "audioDuration", false, "AUDIO_DURATION");
        public final static Property IdAuthState = new Property(39, int.class, "idAuthState", false, "ID_AUTH_STATE");
        public final static Property HeaddressUrl = new Property(40, String.class, "headdressUrl", false, "HEADDRESS_URL");
        public final static Property VipEffectSvgaUrl = new Property(41, String.class, "vipEffectSvgaUrl", false, "VIP_EFFECT_SVGA_URL");
        public final static Property UserStage = new Property(42, long.class, "userStage", false, "USER_STAGE");
        public final static Property AirBubbleUrl = new Property(43, String.class, "airBubbleUrl", false, "AIR_BUBBLE_URL");
        public final static Property AirBubblesPast = new Property(44, String.class, "airBubblesPast", false, "AIR_BUBBLES_PAST");
        public final static Property AirBubblesColor = new Property(45, String.class, "airBubblesColor", false, "AIR_BUBBLES_COLOR");
        public final static Property AirBubbleUrlLeftTop = new Property(46, String.class, "airBubbleUrlLeftTop", false, "AIR_BUBBLE_URL_LEFT_TOP");
        public final static Property AirBubbleUrlLeftBottom = new Property(47, String.class, "airBubbleUrlLeftBottom", false, "AIR_BUBBLE_URL_LEFT_BOTTOM");
        public final static Property AirBubbleUrlRightTop = new Property(48, String.class, "airBubbleUrlRightTop", false, "AIR_BUBBLE_URL_RIGHT_TOP");
        public final static Property AirBubbleUrlRightBottom = new Property(49, String.class, "airBubbleUrlRightBottom", false, "AIR_BUBBLE_URL_RIGHT_BOTTOM");
        public final static Property AirBubbleUrlLeftBottomBig = new Property(50, String.class, "airBubbleUrlLeftBottomBig", false, "AIR_BUBBLE_URL_LEFT_BOTTOM_BIG");
        public final static Property AirBubbleUrlRightBottomBig = new Property(51, String.class, "airBubbleUrlRightBottomBig", false, "AIR_BUBBLE_URL_RIGHT_BOTTOM_BIG");
        public final static Property VipEffectBgUrl = new Property(52, String.class, "vipEffectBgUrl", false, "VIP_EFFECT_BG_URL");
        public final static Property VipEffectLeftUrl = new Property(53, String.class, "vipEffectLeftUrl", false, "VIP_EFFECT_LEFT_URL");
        public final static Property VipEffectRightUrl = new Property(54, String.class, "vipEffectRightUrl", false, "VIP_EFFECT_RIGHT_URL");
        public final static Property VipEffectReserveUrl = new Property(55, String.class, "vipEffectReserveUrl", false, "VIP_EFFECT_RESERVE_URL");
        public final static Property DaemonId = new Property(56, long.class, "daemonId", false, "DAEMON_ID");
        public final static Property JoinedDaemonRemark = new Property(57, long.class, "joinedDaemonRemark", false, "JOINED_DAEMON_REMARK");
        public final static Property DaemonName = new Property(58, String.class, "daemonName", false, "DAEMON_NAME");
        public final static Property MedalIcoUrl = new Property(59, String.class, "medalIcoUrl", false, "MEDAL_ICO_URL");
        public final static Property MasterVoice = new Property(60, String.class, "masterVoice", false, "MASTER_VOICE");
        public final static Property OnlineSate = new Property(61, int.class, "onlineSate", false, "ONLINE_SATE");
        public final static Property UserInterestState = new Property(62, int.class, "userInterestState", false, "USER_INTEREST_STATE");
        public final static Property CuteNumber = new Property(63, int.class, "cuteNumber", false, "CUTE_NUMBER");
        public final static Property NewUserMobileEmpty = new Property(64, int.class, "newUserMobileEmpty", false, "NEW_USER_MOBILE_EMPTY");
        public final static Property CombatId = new Property(65, long.class, "combatId", false, "COMBAT_ID");
        public final static Property CombatIcoUrl = new Property(66, String.class, "combatIcoUrl", false, "COMBAT_ICO_URL");
        public final static Property InfoCheckState = new Property(67, int.class, "infoCheckState", false, "INFO_CHECK_STATE");
        public final static Property AudioInfoCheckState = new Property(68, int.class, "audioInfoCheckState", false, "AUDIO_INFO_CHECK_STATE");
        public final static Property CustomState = new Property(69, int.class, "customState", false, "CUSTOM_STATE");
        public final static Property ModifySexFlag = new Property(70, int.class, "modifySexFlag", false, "MODIFY_SEX_FLAG");
        public final static Property IsJoinFamily = new Property(71, int.class, "isJoinFamily", false, "IS_JOIN_FAMILY");
        /**
         * The type is Integer.class, not int.class. This and MutualFollowNum are the only integer
         * properties whose column accepts NULL, so bindValues skips them when they are null and
         * readEntity tests isNull before reading them.
         */
        public final static Property CountryCode = new Property(72, Integer.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property Country = new Property(73, String.class, "country", false, "COUNTRY");
        public final static Property CountryFlag = new Property(74, String.class, "countryFlag", false, "COUNTRY_FLAG");
        /**
         * Ordinal 75 is the highest, so the table has 76 columns. A new property would take
         * ordinal 76, statement parameter 77 and cursor column offset+76, and it would need
         * matching edits in createTable, both bindValues overloads and both readEntity methods.
         */
        public final static Property MutualFollowNum = new Property(75, Integer.class, "mutualFollowNum", false, "MUTUAL_FOLLOW_NUM");
    }


    /**
     * Hands the per-table DaoConfig and the owning DaoSession to AbstractDao, which builds and
     * caches the statements that bindValues fills.
     */
    public UserDomainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS \"USER_DOMAIN\"
        // (" and does nothing when the table already exists. With false, the prefix is empty, and
        // creating a table that already exists makes SQLite report an error through execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must be listed in Property ordinal order, because bindValues and readEntity work
        // by position, not by name. Every int, long and double field gets NOT NULL. The String
        // fields and the two Integer fields get no constraint, so they may hold NULL. Each
        // trailing comment pairs a column with its ordinal and field, which is the quickest check
        // when the list changes.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DOMAIN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: ssId
                "\"USERNAME\" TEXT," + // 1: username
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"SEX\" INTEGER NOT NULL ," + // 3: sex
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 4: birthday
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"VIEW_MOBILE\" TEXT," + // 6: viewMobile
                "\"PROFILE_PATH\" TEXT," + // 7: profilePath
                "\"BG_PATH\" TEXT," + // 8: bgPath
                "\"GRADE\" INTEGER NOT NULL ," + // 9: grade
                "\"LOCATION\" TEXT," + // 10: location
                "\"INFO\" TEXT," + // 11: info
                "\"TOKEN\" TEXT," + // 12: token
                "\"FOLLOW_NUM\" INTEGER NOT NULL ," + // 13: followNum
                "\"FANS_NUM\" INTEGER NOT NULL ," + // 14: fansNum
                "\"ACCOUNT_BALANCE\" REAL NOT NULL ," + // 15: accountBalance
                "\"COIN\" INTEGER NOT NULL ," + // 16: coin
                "\"CONSUME_TOTAL_NUM\" REAL NOT NULL ," + // 17: consumeTotalNum
                "\"SKILL_NUM\" INTEGER NOT NULL ," + // 18: skillNum
                "\"REAL_SKILL_NUM\" INTEGER NOT NULL ," + // 19: realSkillNum
                "\"VIP\" INTEGER NOT NULL ," + // 20: vip
                "\"VIP_NAME\" TEXT," + // 21: vipName
                "\"VIP_ICO_URL\" TEXT," + // 22: vipIcoUrl
                "\"VIP_ICO_URL2\" TEXT," + // 23: vipIcoUrl2
                "\"CHARM_CONFIG_ID\" INTEGER NOT NULL ," + // 24: charmConfigId
                "\"CHARM_CONFIG_NAME\" TEXT," + // 25: charmConfigName
                "\"CHARM_TXT_ICON_URL\" TEXT," + // 26: charmTxtIconUrl
                "\"CHARM_ICON_URL\" TEXT," + // 27: charmIconUrl
                "\"LOGIN_KEY\" TEXT," + // 28: loginKey
                "\"ACC_ID\" TEXT," + // 29: accId
                "\"AGE\" INTEGER NOT NULL ," + // 30: age
                "\"INFO_COMPLETE\" INTEGER NOT NULL ," + // 31: infoComplete
                "\"MOBILE_EXISTS\" INTEGER NOT NULL ," + // 32: mobileExists
                "\"VIP_IS_VALID\" INTEGER NOT NULL ," + // 33: vipIsValid
                "\"OFFICIAL_MARK\" INTEGER NOT NULL ," + // 34: officialMark
                "\"USER_PHOTO_STATE\" INTEGER NOT NULL ," + // 35: userPhotoState
                "\"FROZEN\" INTEGER NOT NULL ," + // 36: frozen
                "\"AUDIO_INFO\" TEXT," + // 37: audioInfo
                "\"AUDIO_DURATION\" INTEGER NOT NULL ," + // 38: audioDuration
                "\"ID_AUTH_STATE\" INTEGER NOT NULL ," + // 39: idAuthState
                "\"HEADDRESS_URL\" TEXT," + // 40: headdressUrl
                "\"VIP_EFFECT_SVGA_URL\" TEXT," + // 41: vipEffectSvgaUrl
                "\"USER_STAGE\" INTEGER NOT NULL ," + // 42: userStage
                "\"AIR_BUBBLE_URL\" TEXT," + // 43: airBubbleUrl
                "\"AIR_BUBBLES_PAST\" TEXT," + // 44: airBubblesPast
                "\"AIR_BUBBLES_COLOR\" TEXT," + // 45: airBubblesColor
                "\"AIR_BUBBLE_URL_LEFT_TOP\" TEXT," + // 46: airBubbleUrlLeftTop
                "\"AIR_BUBBLE_URL_LEFT_BOTTOM\" TEXT," + // 47: airBubbleUrlLeftBottom
                "\"AIR_BUBBLE_URL_RIGHT_TOP\" TEXT," + // 48: airBubbleUrlRightTop
                "\"AIR_BUBBLE_URL_RIGHT_BOTTOM\" TEXT," + // 49: airBubbleUrlRightBottom
                "\"AIR_BUBBLE_URL_LEFT_BOTTOM_BIG\" TEXT," + // 50: airBubbleUrlLeftBottomBig
                "\"AIR_BUBBLE_URL_RIGHT_BOTTOM_BIG\" TEXT," + // 51: airBubbleUrlRightBottomBig
                "\"VIP_EFFECT_BG_URL\" TEXT," + // 52: vipEffectBgUrl
                "\"VIP_EFFECT_LEFT_URL\" TEXT," + // 53: vipEffectLeftUrl
                "\"VIP_EFFECT_RIGHT_URL\" TEXT," + // 54: vipEffectRightUrl
                "\"VIP_EFFECT_RESERVE_URL\" TEXT," + // 55: vipEffectReserveUrl
                "\"DAEMON_ID\" INTEGER NOT NULL ," + // 56: daemonId
                "\"JOINED_DAEMON_REMARK\" INTEGER NOT NULL ," + // 57: joinedDaemonRemark
                "\"DAEMON_NAME\" TEXT," + // 58: daemonName
                "\"MEDAL_ICO_URL\" TEXT," + // 59: medalIcoUrl
                "\"MASTER_VOICE\" TEXT," + // 60: masterVoice
                "\"ONLINE_SATE\" INTEGER NOT NULL ," + // 61: onlineSate
                "\"USER_INTEREST_STATE\" INTEGER NOT NULL ," + // 62: userInterestState
                "\"CUTE_NUMBER\" INTEGER NOT NULL ," + // 63: cuteNumber
                "\"NEW_USER_MOBILE_EMPTY\" INTEGER NOT NULL ," + // 64: newUserMobileEmpty
                "\"COMBAT_ID\" INTEGER NOT NULL ," + // 65: combatId
                "\"COMBAT_ICO_URL\" TEXT," + // 66: combatIcoUrl
                "\"INFO_CHECK_STATE\" INTEGER NOT NULL ," + // 67: infoCheckState
                "\"AUDIO_INFO_CHECK_STATE\" INTEGER NOT NULL ," + // 68: audioInfoCheckState
                "\"CUSTOM_STATE\" INTEGER NOT NULL ," + // 69: customState
                "\"MODIFY_SEX_FLAG\" INTEGER NOT NULL ," + // 70: modifySexFlag
                "\"IS_JOIN_FAMILY\" INTEGER NOT NULL ," + // 71: isJoinFamily
                "\"COUNTRY_CODE\" INTEGER," + // 72: countryCode
                "\"COUNTRY\" TEXT," + // 73: country
                "\"COUNTRY_FLAG\" TEXT," + // 74: countryFlag
                "\"MUTUAL_FOLLOW_NUM\" INTEGER);"); // 75: mutualFollowNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL reads "DROP TABLE IF EXISTS \"USER_DOMAIN\"" and succeeds
        // even when the table is missing. With false, dropping a missing table makes execSQL
        // throw. In both cases every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DOMAIN\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into the statement the base class uses for inserts and
     * updates. Parameters count from 1 while ordinals count from 0, so the field with ordinal n
     * goes to parameter n+1; token, ordinal 12, binds at 13. Primitive fields are bound on every
     * call. String and Integer fields are bound only when non-null, and a skipped one is stored as
     * NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDomain entity) {
        // The statement is reused from one entity to the next, so clearing first resets every
        // parameter to NULL. Without it, a null field skipped below would keep whatever value the
        // previous entity bound at that index.
        stmt.clearBindings();
        // ssId is a primitive long, so a key value is always bound at parameter 1. On insert it
        // becomes the row's _id and therefore its rowid.
        stmt.bindLong(1, entity.getSsId());
 
        String username = entity.getUsername();
        // Skipping the bind leaves parameter 2 at the NULL set by clearBindings, which the
        // unconstrained USERNAME column accepts. Every String field below follows the same get,
        // test and bind pattern.
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
        // bindLong takes a long, so int getters such as sex are widened without loss. Birthday is
        // already a long and goes to parameter 5.
        stmt.bindLong(4, entity.getSex());
        stmt.bindLong(5, entity.getBirthday());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String viewMobile = entity.getViewMobile();
        if (viewMobile != null) {
            stmt.bindString(7, viewMobile);
        }
 
        String profilePath = entity.getProfilePath();
        if (profilePath != null) {
            stmt.bindString(8, profilePath);
        }
 
        String bgPath = entity.getBgPath();
        if (bgPath != null) {
            stmt.bindString(9, bgPath);
        }
        // Grade has ordinal 9 and binds at 10, one past its ordinal, as every parameter in this
        // method does.
        stmt.bindLong(10, entity.getGrade());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(12, info);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(13, token);
        }
        // Parameters 14 through 21 come only from primitive getters, so they are written on every
        // call. The longs go through bindLong, and the two doubles at 16 and 18 go through
        // bindDouble.
        stmt.bindLong(14, entity.getFollowNum());
        stmt.bindLong(15, entity.getFansNum());
        stmt.bindDouble(16, entity.getAccountBalance());
        stmt.bindLong(17, entity.getCoin());
        stmt.bindDouble(18, entity.getConsumeTotalNum());
        stmt.bindLong(19, entity.getSkillNum());
        stmt.bindLong(20, entity.getRealSkillNum());
        stmt.bindLong(21, entity.getVip());
 
        String vipName = entity.getVipName();
        if (vipName != null) {
            stmt.bindString(22, vipName);
        }
 
        String vipIcoUrl = entity.getVipIcoUrl();
        if (vipIcoUrl != null) {
            stmt.bindString(23, vipIcoUrl);
        }
 
        String vipIcoUrl2 = entity.getVipIcoUrl2();
        if (vipIcoUrl2 != null) {
            stmt.bindString(24, vipIcoUrl2);
        }
        // charmConfigId is a long at parameter 25, placed between String fields. Its column is NOT
        // NULL, so it is bound with no null check.
        stmt.bindLong(25, entity.getCharmConfigId());
 
        String charmConfigName = entity.getCharmConfigName();
        if (charmConfigName != null) {
            stmt.bindString(26, charmConfigName);
        }
 
        String charmTxtIconUrl = entity.getCharmTxtIconUrl();
        if (charmTxtIconUrl != null) {
            stmt.bindString(27, charmTxtIconUrl);
        }
 
        String charmIconUrl = entity.getCharmIconUrl();
        if (charmIconUrl != null) {
            stmt.bindString(28, charmIconUrl);
        }
 
        String loginKey = entity.getLoginKey();
        if (loginKey != null) {
            stmt.bindString(29, loginKey);
        }
 
        String accId = entity.getAccId();
        if (accId != null) {
            stmt.bindString(30, accId);
        }
        // Parameters 31 to 37 all come from primitive getters. vipIsValid at 34 is a long and the
        // rest are ints widened by bindLong.
        stmt.bindLong(31, entity.getAge());
        stmt.bindLong(32, entity.getInfoComplete());
        stmt.bindLong(33, entity.getMobileExists());
        stmt.bindLong(34, entity.getVipIsValid());
        stmt.bindLong(35, entity.getOfficialMark());
        stmt.bindLong(36, entity.getUserPhotoState());
        stmt.bindLong(37, entity.getFrozen());
 
        String audioInfo = entity.getAudioInfo();
        if (audioInfo != null) {
            stmt.bindString(38, audioInfo);
        }
        stmt.bindLong(39, entity.getAudioDuration());
        stmt.bindLong(40, entity.getIdAuthState());
 
        String headdressUrl = entity.getHeaddressUrl();
        if (headdressUrl != null) {
            stmt.bindString(41, headdressUrl);
        }
 
        String vipEffectSvgaUrl = entity.getVipEffectSvgaUrl();
        if (vipEffectSvgaUrl != null) {
            stmt.bindString(42, vipEffectSvgaUrl);
        }
        // userStage is a long at 43. The thirteen String fields after it, parameters 44 to 56, may
        // each be left NULL.
        stmt.bindLong(43, entity.getUserStage());
 
        String airBubbleUrl = entity.getAirBubbleUrl();
        if (airBubbleUrl != null) {
            stmt.bindString(44, airBubbleUrl);
        }
 
        String airBubblesPast = entity.getAirBubblesPast();
        if (airBubblesPast != null) {
            stmt.bindString(45, airBubblesPast);
        }
 
        String airBubblesColor = entity.getAirBubblesColor();
        if (airBubblesColor != null) {
            stmt.bindString(46, airBubblesColor);
        }
 
        String airBubbleUrlLeftTop = entity.getAirBubbleUrlLeftTop();
        if (airBubbleUrlLeftTop != null) {
            stmt.bindString(47, airBubbleUrlLeftTop);
        }
 
        String airBubbleUrlLeftBottom = entity.getAirBubbleUrlLeftBottom();
        if (airBubbleUrlLeftBottom != null) {
            stmt.bindString(48, airBubbleUrlLeftBottom);
        }
 
        String airBubbleUrlRightTop = entity.getAirBubbleUrlRightTop();
        if (airBubbleUrlRightTop != null) {
            stmt.bindString(49, airBubbleUrlRightTop);
        }
 
        String airBubbleUrlRightBottom = entity.getAirBubbleUrlRightBottom();
        if (airBubbleUrlRightBottom != null) {
            stmt.bindString(50, airBubbleUrlRightBottom);
        }
 
        String airBubbleUrlLeftBottomBig = entity.getAirBubbleUrlLeftBottomBig();
        if (airBubbleUrlLeftBottomBig != null) {
            stmt.bindString(51, airBubbleUrlLeftBottomBig);
        }
 
        String airBubbleUrlRightBottomBig = entity.getAirBubbleUrlRightBottomBig();
        if (airBubbleUrlRightBottomBig != null) {
            stmt.bindString(52, airBubbleUrlRightBottomBig);
        }
 
        String vipEffectBgUrl = entity.getVipEffectBgUrl();
        if (vipEffectBgUrl != null) {
            stmt.bindString(53, vipEffectBgUrl);
        }
 
        String vipEffectLeftUrl = entity.getVipEffectLeftUrl();
        if (vipEffectLeftUrl != null) {
            stmt.bindString(54, vipEffectLeftUrl);
        }
 
        String vipEffectRightUrl = entity.getVipEffectRightUrl();
        if (vipEffectRightUrl != null) {
            stmt.bindString(55, vipEffectRightUrl);
        }
 
        String vipEffectReserveUrl = entity.getVipEffectReserveUrl();
        if (vipEffectReserveUrl != null) {
            stmt.bindString(56, vipEffectReserveUrl);
        }
        // daemonId and joinedDaemonRemark are longs at 57 and 58, the ordinals 56 and 57 shifted
        // by one.
        stmt.bindLong(57, entity.getDaemonId());
        stmt.bindLong(58, entity.getJoinedDaemonRemark());
 
        String daemonName = entity.getDaemonName();
        if (daemonName != null) {
            stmt.bindString(59, daemonName);
        }
 
        String medalIcoUrl = entity.getMedalIcoUrl();
        if (medalIcoUrl != null) {
            stmt.bindString(60, medalIcoUrl);
        }
 
        String masterVoice = entity.getMasterVoice();
        if (masterVoice != null) {
            stmt.bindString(61, masterVoice);
        }
        // Parameters 62 to 66 are primitives bound on every call. combatId at 66 is a long and the
        // other four are ints.
        stmt.bindLong(62, entity.getOnlineSate());
        stmt.bindLong(63, entity.getUserInterestState());
        stmt.bindLong(64, entity.getCuteNumber());
        stmt.bindLong(65, entity.getNewUserMobileEmpty());
        stmt.bindLong(66, entity.getCombatId());
 
        String combatIcoUrl = entity.getCombatIcoUrl();
        if (combatIcoUrl != null) {
            stmt.bindString(67, combatIcoUrl);
        }
        stmt.bindLong(68, entity.getInfoCheckState());
        stmt.bindLong(69, entity.getAudioInfoCheckState());
        stmt.bindLong(70, entity.getCustomState());
        stmt.bindLong(71, entity.getModifySexFlag());
        // isJoinFamily at 72 is the last primitive parameter. Each of the four that follow is
        // bound only when its value is non-null.
        stmt.bindLong(72, entity.getIsJoinFamily());
 
        Integer countryCode = entity.getCountryCode();
        if (countryCode != null) {
            // Passing the Integer to bindLong unboxes it to int and widens it to long. The null
            // test above is what keeps a null countryCode from throwing NullPointerException
            // during unboxing, and it leaves COUNTRY_CODE as NULL.
            stmt.bindLong(73, countryCode);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(74, country);
        }
 
        String countryFlag = entity.getCountryFlag();
        if (countryFlag != null) {
            stmt.bindString(75, countryFlag);
        }
 
        Integer mutualFollowNum = entity.getMutualFollowNum();
        if (mutualFollowNum != null) {
            // Parameter 76 matches the last column, MUTUAL_FOLLOW_NUM, at ordinal 75. Unboxing is
            // guarded in the same way as countryCode.
            stmt.bindLong(76, mutualFollowNum);
        }
    }

    /**
     * Performs the same bindings on an Android SQLiteStatement rather than on greenDAO's
     * DatabaseStatement wrapper. The base class calls whichever overload suits the database it is
     * running on, so both methods must keep identical indices and null handling. A change to one
     * without the other would make rows differ depending on which path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDomain entity) {
        // Clearing is needed here for the same reason as in the other overload: it keeps values
        // from a previously bound entity from leaking into parameters that are skipped below.
        stmt.clearBindings();
        // The key is bound first, at parameter 1, matching "_id" as the first column.
        stmt.bindLong(1, entity.getSsId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
        stmt.bindLong(4, entity.getSex());
        stmt.bindLong(5, entity.getBirthday());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String viewMobile = entity.getViewMobile();
        if (viewMobile != null) {
            stmt.bindString(7, viewMobile);
        }
 
        String profilePath = entity.getProfilePath();
        if (profilePath != null) {
            stmt.bindString(8, profilePath);
        }
 
        String bgPath = entity.getBgPath();
        if (bgPath != null) {
            stmt.bindString(9, bgPath);
        }
        stmt.bindLong(10, entity.getGrade());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(12, info);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(13, token);
        }
        stmt.bindLong(14, entity.getFollowNum());
        stmt.bindLong(15, entity.getFansNum());
        // accountBalance, ordinal 15, binds as a double at 16, matching the REAL column.
        stmt.bindDouble(16, entity.getAccountBalance());
        stmt.bindLong(17, entity.getCoin());
        stmt.bindDouble(18, entity.getConsumeTotalNum());
        stmt.bindLong(19, entity.getSkillNum());
        stmt.bindLong(20, entity.getRealSkillNum());
        stmt.bindLong(21, entity.getVip());
 
        String vipName = entity.getVipName();
        if (vipName != null) {
            stmt.bindString(22, vipName);
        }
 
        String vipIcoUrl = entity.getVipIcoUrl();
        if (vipIcoUrl != null) {
            stmt.bindString(23, vipIcoUrl);
        }
 
        String vipIcoUrl2 = entity.getVipIcoUrl2();
        if (vipIcoUrl2 != null) {
            stmt.bindString(24, vipIcoUrl2);
        }
        stmt.bindLong(25, entity.getCharmConfigId());
 
        String charmConfigName = entity.getCharmConfigName();
        if (charmConfigName != null) {
            stmt.bindString(26, charmConfigName);
        }
 
        String charmTxtIconUrl = entity.getCharmTxtIconUrl();
        if (charmTxtIconUrl != null) {
            stmt.bindString(27, charmTxtIconUrl);
        }
 
        String charmIconUrl = entity.getCharmIconUrl();
        if (charmIconUrl != null) {
            stmt.bindString(28, charmIconUrl);
        }
 
        String loginKey = entity.getLoginKey();
        if (loginKey != null) {
            stmt.bindString(29, loginKey);
        }
 
        String accId = entity.getAccId();
        if (accId != null) {
            stmt.bindString(30, accId);
        }
        // Parameters 31 to 37 are primitives, bound on every call exactly as in the
        // DatabaseStatement overload.
        stmt.bindLong(31, entity.getAge());
        stmt.bindLong(32, entity.getInfoComplete());
        stmt.bindLong(33, entity.getMobileExists());
        stmt.bindLong(34, entity.getVipIsValid());
        stmt.bindLong(35, entity.getOfficialMark());
        stmt.bindLong(36, entity.getUserPhotoState());
        stmt.bindLong(37, entity.getFrozen());
 
        String audioInfo = entity.getAudioInfo();
        if (audioInfo != null) {
            stmt.bindString(38, audioInfo);
        }
        stmt.bindLong(39, entity.getAudioDuration());
        stmt.bindLong(40, entity.getIdAuthState());
 
        String headdressUrl = entity.getHeaddressUrl();
        if (headdressUrl != null) {
            stmt.bindString(41, headdressUrl);
        }
 
        String vipEffectSvgaUrl = entity.getVipEffectSvgaUrl();
        if (vipEffectSvgaUrl != null) {
            stmt.bindString(42, vipEffectSvgaUrl);
        }
        stmt.bindLong(43, entity.getUserStage());
 
        String airBubbleUrl = entity.getAirBubbleUrl();
        if (airBubbleUrl != null) {
            stmt.bindString(44, airBubbleUrl);
        }
 
        String airBubblesPast = entity.getAirBubblesPast();
        if (airBubblesPast != null) {
            stmt.bindString(45, airBubblesPast);
        }
 
        String airBubblesColor = entity.getAirBubblesColor();
        if (airBubblesColor != null) {
            stmt.bindString(46, airBubblesColor);
        }
 
        String airBubbleUrlLeftTop = entity.getAirBubbleUrlLeftTop();
        if (airBubbleUrlLeftTop != null) {
            stmt.bindString(47, airBubbleUrlLeftTop);
        }
 
        String airBubbleUrlLeftBottom = entity.getAirBubbleUrlLeftBottom();
        if (airBubbleUrlLeftBottom != null) {
            stmt.bindString(48, airBubbleUrlLeftBottom);
        }
 
        String airBubbleUrlRightTop = entity.getAirBubbleUrlRightTop();
        if (airBubbleUrlRightTop != null) {
            stmt.bindString(49, airBubbleUrlRightTop);
        }
 
        String airBubbleUrlRightBottom = entity.getAirBubbleUrlRightBottom();
        if (airBubbleUrlRightBottom != null) {
            stmt.bindString(50, airBubbleUrlRightBottom);
        }
 
        String airBubbleUrlLeftBottomBig = entity.getAirBubbleUrlLeftBottomBig();
        if (airBubbleUrlLeftBottomBig != null) {
            stmt.bindString(51, airBubbleUrlLeftBottomBig);
        }
 
        String airBubbleUrlRightBottomBig = entity.getAirBubbleUrlRightBottomBig();
        if (airBubbleUrlRightBottomBig != null) {
            stmt.bindString(52, airBubbleUrlRightBottomBig);
        }
 
        String vipEffectBgUrl = entity.getVipEffectBgUrl();
        if (vipEffectBgUrl != null) {
            stmt.bindString(53, vipEffectBgUrl);
        }
 
        String vipEffectLeftUrl = entity.getVipEffectLeftUrl();
        if (vipEffectLeftUrl != null) {
            stmt.bindString(54, vipEffectLeftUrl);
        }
 
        String vipEffectRightUrl = entity.getVipEffectRightUrl();
        if (vipEffectRightUrl != null) {
            stmt.bindString(55, vipEffectRightUrl);
        }
 
        String vipEffectReserveUrl = entity.getVipEffectReserveUrl();
        if (vipEffectReserveUrl != null) {
            stmt.bindString(56, vipEffectReserveUrl);
        }
        stmt.bindLong(57, entity.getDaemonId());
        stmt.bindLong(58, entity.getJoinedDaemonRemark());
 
        String daemonName = entity.getDaemonName();
        if (daemonName != null) {
            stmt.bindString(59, daemonName);
        }
 
        String medalIcoUrl = entity.getMedalIcoUrl();
        if (medalIcoUrl != null) {
            stmt.bindString(60, medalIcoUrl);
        }
 
        String masterVoice = entity.getMasterVoice();
        if (masterVoice != null) {
            stmt.bindString(61, masterVoice);
        }
        stmt.bindLong(62, entity.getOnlineSate());
        stmt.bindLong(63, entity.getUserInterestState());
        stmt.bindLong(64, entity.getCuteNumber());
        stmt.bindLong(65, entity.getNewUserMobileEmpty());
        stmt.bindLong(66, entity.getCombatId());
 
        String combatIcoUrl = entity.getCombatIcoUrl();
        if (combatIcoUrl != null) {
            stmt.bindString(67, combatIcoUrl);
        }
        stmt.bindLong(68, entity.getInfoCheckState());
        stmt.bindLong(69, entity.getAudioInfoCheckState());
        stmt.bindLong(70, entity.getCustomState());
        stmt.bindLong(71, entity.getModifySexFlag());
        stmt.bindLong(72, entity.getIsJoinFamily());
 
        Integer countryCode = entity.getCountryCode();
        if (countryCode != null) {
            // Unboxing is guarded by the null test, so a null countryCode leaves parameter 73 as
            // NULL.
            stmt.bindLong(73, countryCode);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(74, country);
        }
 
        String countryFlag = entity.getCountryFlag();
        if (countryFlag != null) {
            stmt.bindString(75, countryFlag);
        }
 
        Integer mutualFollowNum = entity.getMutualFollowNum();
        if (mutualFollowNum != null) {
            // Parameter 76 is the final column, matching the DatabaseStatement overload.
            stmt.bindLong(76, mutualFollowNum);
        }
    }

    /**
     * Reads only the key, which is the first of this entity's columns. offset is the cursor column
     * where UserDomain's columns begin, so it is 0 when the query selects this table's columns
     * first; the primitive long is boxed to Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new UserDomain from one cursor row, passing all 76 values by position. The argument
     * order must therefore match the UserDomain constructor's parameters exactly. Column index is
     * offset plus ordinal; with offset 3, nickname (ordinal 2) is read from cursor column 5.
     */
    @Override
    public UserDomain readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns and the two nullable INTEGER columns are tested with isNull first,
        // so SQL NULL becomes Java null. For the Integer arguments, the conditional mixes null
        // with an int, so its type is Integer and getInt's result is boxed. NOT NULL columns are
        // read directly with getInt, getLong or getDouble.
        UserDomain entity = new UserDomain(
            cursor.getLong(offset + 0), // ssId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.getInt(offset + 3), // sex
            cursor.getLong(offset + 4), // birthday
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // viewMobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // profilePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bgPath
            cursor.getInt(offset + 9), // grade
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // location
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // info
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // token
            cursor.getLong(offset + 13), // followNum
            cursor.getLong(offset + 14), // fansNum
            cursor.getDouble(offset + 15), // accountBalance
            cursor.getLong(offset + 16), // coin
            cursor.getDouble(offset + 17), // consumeTotalNum
            cursor.getLong(offset + 18), // skillNum
            cursor.getLong(offset + 19), // realSkillNum
            cursor.getLong(offset + 20), // vip
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // vipName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // vipIcoUrl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vipIcoUrl2
            cursor.getLong(offset + 24), // charmConfigId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // charmConfigName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // charmTxtIconUrl
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // charmIconUrl
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // loginKey
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // accId
            cursor.getInt(offset + 30), // age
            cursor.getInt(offset + 31), // infoComplete
            cursor.getInt(offset + 32), // mobileExists
            cursor.getLong(offset + 33), // vipIsValid
            cursor.getInt(offset + 34), // officialMark
            cursor.getInt(offset + 35), // userPhotoState
            cursor.getInt(offset + 36), // frozen
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // audioInfo
            cursor.getInt(offset + 38), // audioDuration
            cursor.getInt(offset + 39), // idAuthState
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // headdressUrl
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // vipEffectSvgaUrl
            cursor.getLong(offset + 42), // userStage
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // airBubbleUrl
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // airBubblesPast
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // airBubblesColor
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // airBubbleUrlLeftTop
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // airBubbleUrlLeftBottom
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // airBubbleUrlRightTop
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // airBubbleUrlRightBottom
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // airBubbleUrlLeftBottomBig
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // airBubbleUrlRightBottomBig
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // vipEffectBgUrl
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // vipEffectLeftUrl
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // vipEffectRightUrl
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // vipEffectReserveUrl
            cursor.getLong(offset + 56), // daemonId
            cursor.getLong(offset + 57), // joinedDaemonRemark
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // daemonName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // medalIcoUrl
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // masterVoice
            cursor.getInt(offset + 61), // onlineSate
            cursor.getInt(offset + 62), // userInterestState
            cursor.getInt(offset + 63), // cuteNumber
            cursor.getInt(offset + 64), // newUserMobileEmpty
            cursor.getLong(offset + 65), // combatId
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // combatIcoUrl
            cursor.getInt(offset + 67), // infoCheckState
            cursor.getInt(offset + 68), // audioInfoCheckState
            cursor.getInt(offset + 69), // customState
            cursor.getInt(offset + 70), // modifySexFlag
            cursor.getInt(offset + 71), // isJoinFamily
            cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72), // countryCode
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // country
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // countryFlag
            cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75) // mutualFollowNum
        );
        // Each call returns a fresh instance. To load values into an object that already exists,
        // use the three-argument readEntity overload.
        return entity;
    }
    
    /**
     * After an insert, the base class passes in the new row's rowid. Since "_id" is declared
     * INTEGER PRIMARY KEY it is the rowid, so copying it into ssId makes the entity agree with its
     * row. For example, rowId 42 sets ssId to 42 and returns 42 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDomain entity, long rowId) {
        entity.setSsId(rowId);
        return rowId;
    }
    
    /**
     * Returns null only when the entity itself is null. Any non-null entity yields its ssId,
     * including 0, because a primitive field has no unset state.
     */
    @Override
    public Long getKey(UserDomain entity) {
        if(entity != null) {
            return entity.getSsId();
        } else {
            return null;
        }
    }

    /**
     * Throws UnsupportedOperationException for every argument, null included, so no caller can use
     * hasKey on this DAO. The key is a primitive long that cannot be null, so the entity gives no
     * null to test for.
     */
    @Override
    public boolean hasKey(UserDomain entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Refills an existing UserDomain through its setters, using the same column offsets and null
     * handling as the constructor-based readEntity. Because the same object is updated, other
     * references to it see the values now read from the row.
     */
    @Override
    public void readEntity(Cursor cursor, UserDomain entity, int offset) {
        // The key is overwritten as well, so afterwards the instance carries the _id of the row it
        // was read from, whatever ssId it held before.
        entity.setSsId(cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSex(cursor.getInt(offset + 3));
        entity.setBirthday(cursor.getLong(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setViewMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProfilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBgPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGrade(cursor.getInt(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFollowNum(cursor.getLong(offset + 13));
        entity.setFansNum(cursor.getLong(offset + 14));
        entity.setAccountBalance(cursor.getDouble(offset + 15));
        entity.setCoin(cursor.getLong(offset + 16));
        entity.setConsumeTotalNum(cursor.getDouble(offset + 17));
        entity.setSkillNum(cursor.getLong(offset + 18));
        entity.setRealSkillNum(cursor.getLong(offset + 19));
        entity.setVip(cursor.getLong(offset + 20));
        entity.setVipName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVipIcoUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVipIcoUrl2(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCharmConfigId(cursor.getLong(offset + 24));
        entity.setCharmConfigName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCharmTxtIconUrl(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCharmIconUrl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLoginKey(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAccId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAge(cursor.getInt(offset + 30));
        entity.setInfoComplete(cursor.getInt(offset + 31));
        entity.setMobileExists(cursor.getInt(offset + 32));
        entity.setVipIsValid(cursor.getLong(offset + 33));
        entity.setOfficialMark(cursor.getInt(offset + 34));
        entity.setUserPhotoState(cursor.getInt(offset + 35));
        entity.setFrozen(cursor.getInt(offset + 36));
        entity.setAudioInfo(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAudioDuration(cursor.getInt(offset + 38));
        entity.setIdAuthState(cursor.getInt(offset + 39));
        entity.setHeaddressUrl(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setVipEffectSvgaUrl(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUserStage(cursor.getLong(offset + 42));
        entity.setAirBubbleUrl(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAirBubblesPast(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAirBubblesColor(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setAirBubbleUrlLeftTop(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAirBubbleUrlLeftBottom(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setAirBubbleUrlRightTop(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setAirBubbleUrlRightBottom(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAirBubbleUrlLeftBottomBig(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setAirBubbleUrlRightBottomBig(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setVipEffectBgUrl(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setVipEffectLeftUrl(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setVipEffectRightUrl(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setVipEffectReserveUrl(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setDaemonId(cursor.getLong(offset + 56));
        entity.setJoinedDaemonRemark(cursor.getLong(offset + 57));
        entity.setDaemonName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setMedalIcoUrl(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setMasterVoice(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setOnlineSate(cursor.getInt(offset + 61));
        entity.setUserInterestState(cursor.getInt(offset + 62));
        entity.setCuteNumber(cursor.getInt(offset + 63));
        entity.setNewUserMobileEmpty(cursor.getInt(offset + 64));
        entity.setCombatId(cursor.getLong(offset + 65));
        entity.setCombatIcoUrl(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setInfoCheckState(cursor.getInt(offset + 67));
        entity.setAudioInfoCheckState(cursor.getInt(offset + 68));
        entity.setCustomState(cursor.getInt(offset + 69));
        entity.setModifySexFlag(cursor.getInt(offset + 70));
        entity.setIsJoinFamily(cursor.getInt(offset + 71));
        // The conditional has type Integer, either null or the boxed getInt result, which matches
        // the Integer setter, so a NULL COUNTRY_CODE stays null.
        entity.setCountryCode(cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72));
        entity.setCountry(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setCountryFlag(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        // offset+75 is the last column, matching ordinal 75 and parameter 76 in bindValues.
        entity.setMutualFollowNum(cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75));
    }

    /**
     * Returns true because UserDomain has setters, which updateKeyAfterInsert and the in-place
     * readEntity use to write values back into an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
