/*
 * Gives one unit of work its own set of DAOs over a shared database. The constructor takes the
 * per-DAO configs built by DaoMaster, clones each one, applies the requested identity scope to the
 * clone, builds a DAO on it and registers that DAO under its entity class. Because the configs are
 * cloned, each session has its own entity cache and the master's map stays untouched, so sessions
 * opened from one DaoMaster do not see each other's cached objects. Callers reach a DAO through
 * its getter or through the base class's entity-generic methods, which rely on those
 * registrations.
 */
package database;

import com.alvorix.dao.AiMsgDomainDao;
import com.alvorix.dao.AiSessionDomainDao;
import com.alvorix.dao.KaraokeBeanDao;
import com.alvorix.dao.LocalKaraokeDomainDao;
import com.alvorix.dao.MusicModelDomainDao;
import com.alvorix.dao.SmartMessageDomainDao;
import com.alvorix.dao.SystemMessageDomainDao;
import com.alvorix.dao.UserDomainDao;
import com.alvorix.dao.WifiKaraokeDomainDao;
import com.alvorix.domain.AiMsgDomain;
import com.alvorix.domain.AiSessionDomain;
import com.alvorix.domain.KaraokeBean;
import com.alvorix.domain.LocalKaraokeDomain;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.SmartMessageDomain;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.WifiKaraokeDomain;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per table; each carries this session's identity scope, so it must not be
     * shared with another session.
     */
    private final DaoConfig aiMsgDomainDaoConfig;
    private final DaoConfig aiSessionDomainDaoConfig;
    private final DaoConfig karaokeBeanDaoConfig;
    private final DaoConfig localKaraokeDomainDaoConfig;
    private final DaoConfig musicModelDomainDaoConfig;
    private final DaoConfig smartMessageDomainDaoConfig;
    private final DaoConfig systemMessageDomainDaoConfig;
    private final DaoConfig userDomainDaoConfig;
    private final DaoConfig wifiKaraokeDomainDaoConfig;

    /**
     * Built once in the constructor and bound to this session, so every caller of a getter gets
     * the same DAO instance.
     */
    private final AiMsgDomainDao aiMsgDomainDao;
    private final AiSessionDomainDao aiSessionDomainDao;
    private final KaraokeBeanDao karaokeBeanDao;
    private final LocalKaraokeDomainDao localKaraokeDomainDao;
    private final MusicModelDomainDao musicModelDomainDao;
    private final SmartMessageDomainDao smartMessageDomainDao;
    private final SystemMessageDomainDao systemMessageDomainDao;
    private final UserDomainDao userDomainDao;
    private final WifiKaraokeDomainDao wifiKaraokeDomainDao;

    /**
     * Precondition: daoConfigMap must hold an entry for all nine DAO classes, as the DaoMaster
     * constructor registers them; a missing key makes get return null and the clone call throw
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the master's shared config; without
        // it, two sessions would reuse one cache.
        aiMsgDomainDaoConfig = daoConfigMap.get(AiMsgDomainDao.class).clone();
        // With IdentityScopeType.None no cache is kept, so each load builds a new entity object.
        aiMsgDomainDaoConfig.initIdentityScope(type);

        aiSessionDomainDaoConfig = daoConfigMap.get(AiSessionDomainDao.class).clone();
        aiSessionDomainDaoConfig.initIdentityScope(type);

        karaokeBeanDaoConfig = daoConfigMap.get(KaraokeBeanDao.class).clone();
        karaokeBeanDaoConfig.initIdentityScope(type);

        localKaraokeDomainDaoConfig = daoConfigMap.get(LocalKaraokeDomainDao.class).clone();
        localKaraokeDomainDaoConfig.initIdentityScope(type);

        musicModelDomainDaoConfig = daoConfigMap.get(MusicModelDomainDao.class).clone();
        musicModelDomainDaoConfig.initIdentityScope(type);

        smartMessageDomainDaoConfig = daoConfigMap.get(SmartMessageDomainDao.class).clone();
        smartMessageDomainDaoConfig.initIdentityScope(type);

        systemMessageDomainDaoConfig = daoConfigMap.get(SystemMessageDomainDao.class).clone();
        systemMessageDomainDaoConfig.initIdentityScope(type);

        userDomainDaoConfig = daoConfigMap.get(UserDomainDao.class).clone();
        userDomainDaoConfig.initIdentityScope(type);

        wifiKaraokeDomainDaoConfig = daoConfigMap.get(WifiKaraokeDomainDao.class).clone();
        wifiKaraokeDomainDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready, and each receives this session as its
        // owner.
        aiMsgDomainDao = new AiMsgDomainDao(aiMsgDomainDaoConfig, this);
        aiSessionDomainDao = new AiSessionDomainDao(aiSessionDomainDaoConfig, this);
        karaokeBeanDao = new KaraokeBeanDao(karaokeBeanDaoConfig, this);
        localKaraokeDomainDao = new LocalKaraokeDomainDao(localKaraokeDomainDaoConfig, this);
        musicModelDomainDao = new MusicModelDomainDao(musicModelDomainDaoConfig, this);
        smartMessageDomainDao = new SmartMessageDomainDao(smartMessageDomainDaoConfig, this);
        systemMessageDomainDao = new SystemMessageDomainDao(systemMessageDomainDaoConfig, this);
        userDomainDao = new UserDomainDao(userDomainDaoConfig, this);
        wifiKaraokeDomainDao = new WifiKaraokeDomainDao(wifiKaraokeDomainDaoConfig, this);

        // Maps each entity class to its DAO so the base class's generic methods, given an entity,
        // can find the DAO that handles it; this must follow DAO creation because the fields would
        // still be null before.
        registerDao(AiMsgDomain.class, aiMsgDomainDao);
        registerDao(AiSessionDomain.class, aiSessionDomainDao);
        registerDao(KaraokeBean.class, karaokeBeanDao);
        registerDao(LocalKaraokeDomain.class, localKaraokeDomainDao);
        registerDao(MusicModelDomain.class, musicModelDomainDao);
        registerDao(SmartMessageDomain.class, smartMessageDomainDao);
        registerDao(SystemMessageDomain.class, systemMessageDomainDao);
        registerDao(UserDomain.class, userDomainDao);
        registerDao(WifiKaraokeDomain.class, wifiKaraokeDomainDao);
    }
    
    /**
     * Returns the DAO built in the constructor; no new instance is created per call.
     */
    public AiMsgDomainDao getAiMsgDomainDao() {
        return aiMsgDomainDao;
    }

    public AiSessionDomainDao getAiSessionDomainDao() {
        return aiSessionDomainDao;
    }

    public KaraokeBeanDao getKaraokeBeanDao() {
        return karaokeBeanDao;
    }

    public LocalKaraokeDomainDao getLocalKaraokeDomainDao() {
        return localKaraokeDomainDao;
    }

    public MusicModelDomainDao getMusicModelDomainDao() {
        return musicModelDomainDao;
    }

    public SmartMessageDomainDao getSmartMessageDomainDao() {
        return smartMessageDomainDao;
    }

    public SystemMessageDomainDao getSystemMessageDomainDao() {
        return systemMessageDomainDao;
    }

    public UserDomainDao getUserDomainDao() {
        return userDomainDao;
    }

    public WifiKaraokeDomainDao getWifiKaraokeDomainDao() {
        return wifiKaraokeDomainDao;
    }

}
