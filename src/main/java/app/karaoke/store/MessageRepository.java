/*
 * Stores and reads the app's local message data through greenDAO: system messages, smart messages,
 * AI chat messages with a per-session summary row, and cached user rows. One lazily created
 * instance opens the database in initDao and keeps one DAO per table, and the data methods re-run
 * initDao whenever the DAO they need is still null. Most operations wrap their work in a Runnable
 * on a cached thread pool and report through listener methods posted to a main-looper Handler, so
 * the data is not ready when the method returns. Guest system and smart messages are written or
 * queried with uid 0, while a logged-in user's rows use the SsId of that user's stored UserDomain,
 * found through findUsers. findUsers, findUserById and addUserDomain instead run on the calling
 * thread and return their result directly.
 */
package app.karaoke.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.alvorix.Sheng;
import com.alvorix.dao.AiMsgDomainDao;
import com.alvorix.dao.AiSessionDomainDao;
import com.alvorix.dao.SmartMessageDomainDao;
import com.alvorix.dao.SystemMessageDomainDao;
import com.alvorix.dao.UserDomainDao;
import com.alvorix.domain.AiMsgDomain;
import com.alvorix.domain.AiSessionDomain;
import com.alvorix.domain.SmartMessageDomain;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.FileLog;
import com.alvorix.utils.CommonUtils;

import database.DaoMaster;
import database.DaoSession;
import database.SystemUserOpenHelper;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import listener.ListCallback;
import listener.ReloadListener;
import listener.SmartMessagesCallback;

/**
 * 消息仓库类，用于管理应用程序中的各种消息数据
 * 提供与数据库交互的接口，包括系统消息、AI消息、智能消息等的CRUD操作
 * 采用单例模式，数据库操作在缓存线程池中执行，回调在主线程中执行
 */
public class MessageRepository {

    /**
     * Set once in the constructor from Sheng.getInstance(), before initDao first runs, because
     * initDao builds the open helper from this field.
     */
    private Context appContext;


    // 缓存线程池：适合大量短期任务
    private ExecutorService executor = Executors.newCachedThreadPool();
    public LinkedBlockingQueue<String> pendingUserKeys = new LinkedBlockingQueue<>();

    public LinkedBlockingQueue<String> pendingSessionKeys = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<String> pendingMsgKeys = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<String> pendingReadKeys = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<String> pendingExtraKeys = new LinkedBlockingQueue<>();

    //GreenDao操作对象
    private SystemUserOpenHelper dbHelper;
    /**
     * Writable database obtained from the helper on each initDao run; the DaoMaster below wraps it
     * to create sessions.
     */
    private SQLiteDatabase database;

    private DaoMaster daoMaster;
    /**
     * Replaced on every initDao run, and each DAO field below is taken from this same session, so
     * after a successful run they all belong to one session.
     */
    private DaoSession daoSession;

    /**
     * This returns the session from the latest initDao run. A later run replaces it, so a caller
     * holding an older session keeps using that older session.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each DAO field stays null until an initDao run reaches its assignment, and nothing sets one
     * back to null, so a later failing run keeps the earlier DAOs. Every worker re-checks the DAO
     * it needs and retries initDao before use.
     */
    private AiMsgDomainDao aiMsgDao;

    private AiSessionDomainDao aiSessionDao;

    private SystemMessageDomainDao systemMessageDao;

    private SmartMessageDomainDao smartMessageDao;

    private UserDomainDao userDao;

    /**
     * 获取消息仓库实例
     * 使用双重检查锁定模式确保线程安全的单例
     * @return MessageRepository实例
     */
    public static MessageRepository getInstance() {
        // The unlocked first check keeps the common path free of locking; the second check, inside
        // the lock, stops two threads that both saw null from each building a repository. The
        // field is volatile, so the unlocked read sees a fully built instance.
        if (instance == null) {
            synchronized (MessageRepository.class) {
                if (instance == null) {
                    instance = new MessageRepository();
                }
            }
        }
        return instance;
    }

    //消息单例.
    private static volatile MessageRepository instance;
    /**
     * Bound to the main looper in the constructor; every listener and callback in this class is
     * invoked through this handler, never directly on a pool thread.
     */
    private Handler mainHandler;

    /**
     * Runs on whichever thread first calls getInstance, so that first call opens the database
     * synchronously on that thread. The Handler uses the main looper whatever the calling thread
     * is.
     */
    private MessageRepository() {
        appContext = Sheng.getInstance();
        initDao(appContext);  // 传入应用级 Context
        mainHandler = new Handler(Looper.getMainLooper());  // 主线程 Handler
    }

    /**
     * 加载AI消息列表
     * 登录状态下从数据库中查询指定会话的消息列表，并通过回调返回结果；
     * 未登录时只初始化数据库，不回调
     * @param sid 会话ID
     * @param callback 消息加载回调
     */
    public void loadAiMessages(String sid, ListCallback callback) {
        // The query runs on a pool thread and the result list is handed to a Runnable posted to
        // the main thread. A guest gets no callback at all, so a guest caller never hears back
        // from this method.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Sheng.getInstance().getCurrentUser();
                boolean isLoggedIn = Sheng.getInstance().isLoggedIn();
                if (!isLoggedIn) {
                    if (MessageRepository.this.aiMsgDao == null) {
                        initDao(appContext);
                    }
                    return;
                }
                if (MessageRepository.this.aiMsgDao == null) {
                    initDao(appContext);
                }
                QueryBuilder<AiMsgDomain> queryBuilder = MessageRepository.this.aiMsgDao.queryBuilder();
                // Matches every stored AI message whose sid equals the argument, with no order
                // clause; a sid with no rows yields an empty list, which is still delivered
                // through onResult.
                WhereCondition whereCondition = AiMsgDomainDao.Properties.sid.eq(sid);
                QueryBuilder<AiMsgDomain> where = queryBuilder.where(whereCondition);
                List<AiMsgDomain> list = where.list();
                //主线程回调结果
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(list);
                        }
                    });
                }
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 加载智能消息列表
     * 从数据库中查询智能消息，并通过回调返回结果
     * @param callback 智能消息加载回调
     */
    public void loadSmartMessages(SmartMessagesCallback callback) {
        // The callback gets onLoaded with rows sorted by publishDate ascending, or onFailure when
        // the DAO cannot be opened or the logged-in user has no stored UserDomain row. An empty
        // result is still onLoaded with an empty list, not onFailure.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain user = Sheng.getInstance().getCurrentUser();
                boolean isLoggedIn = Sheng.getInstance().isLoggedIn();
                if (!isLoggedIn) {
                    if (smartMessageDao == null) {
                        initDao(appContext);
                    }
                    if (smartMessageDao == null) {
                        //主线程回调结果
                        if (callback != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure();
                                }
                            });
                        }
                        return;
                    }
                    //游客消息
                    QueryBuilder<SmartMessageDomain> queryBuilder = smartMessageDao.queryBuilder();
                    // Guest smart messages are the rows with uid 0, the same marker
                    // addSystemMessageForUser writes onto guest system messages.
                    WhereCondition whereCondition = SmartMessageDomainDao.Properties.uid.eq(0L);
                    QueryBuilder<SmartMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SmartMessageDomain> list = where.orderAsc(SmartMessageDomainDao.Properties.publishDate).list();
                    //主线程回调结果
                    if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoaded(list);
                            }
                        });
                    }
                    return;
                } else {
                    // The logged-in user must also have a stored row: for example, a current user
                    // with SsId 42 but no row with SsId 42 in the user table ends in onFailure,
                    // not in an empty list.
                    List<UserDomain> users = findUsers(user);
                    if (users == null || users.size() <= 0) {
                        //主线程回调结果
                        if (callback != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure();
                                }
                            });
                        }
                        return;
                    }
                    // findUsers filters on SsId, so every returned row carries the same SsId; the
                    // first is used.
                    UserDomain userDomain = users.get(0);
                    if (MessageRepository.this.smartMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.smartMessageDao == null) {
                        //主线程回调结果
                        if (callback != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure();
                                }
                            });
                        }
                        return;
                    }
                    QueryBuilder<SmartMessageDomain> queryBuilder = MessageRepository.this.smartMessageDao.queryBuilder();
                    WhereCondition whereCondition = SmartMessageDomainDao.Properties.uid.eq(userDomain.getSsId());
                    QueryBuilder<SmartMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SmartMessageDomain> list = where.orderAsc(SmartMessageDomainDao.Properties.publishDate).list();
                    //主线程回调结果
                    if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoaded(list);
                            }
                        });
                    }
                }
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 保存系统消息
     * 将系统消息数据保存到数据库中，并通过回调返回结果
     * @param systemMessageDomain 要保存的系统消息数据
     * @param listener 保存完成回调
     */
    public void saveSystemMessage(SystemMessageDomain systemMessageDomain, ReloadListener listener) {
        // Unlike addSystemMessageForUser, this leaves the message's uid as the caller set it.
        // greenDAO save inserts when the entity has no key yet and updates the keyed row
        // otherwise.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (MessageRepository.this.systemMessageDao == null) {
                    initDao(appContext);
                }
                if (MessageRepository.this.systemMessageDao == null) {
                    //主线程回调
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSaveFailed();
                            }
                        });
                    }
                    return;
                }
                MessageRepository.this.systemMessageDao.save(systemMessageDomain);
                //主线程回调
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSaveSuccess();
                        }
                    });
                }
                return;
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 为用户添加系统消息
     * 将系统消息与特定用户关联并保存到数据库中
     * @param systemMessageDomain 要添加的系统消息数据
     * @param listener 添加完成回调
     */
    public void addSystemMessageForUser(SystemMessageDomain systemMessageDomain, ReloadListener listener) {
        // The uid is written onto the caller's object before the DAO check and the insert, so the
        // caller's instance is changed even when onAddFailed follows. insertOrReplace overwrites a
        // row with the same key instead of failing on a duplicate.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain user = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    // Guest messages are tagged uid 0, the value loadSystemMessages,
                    // markSystemMessagesRead and clearSystemMessages query for guests.
                    systemMessageDomain.setUid(0L);
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onAddFailed();
                                }
                            });
                        }
                        return;
                    }
                    //数据库存储
                    systemMessageDao.insertOrReplace(systemMessageDomain);
                    //主线程回调
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAddSuccess();
                            }
                        });
                    }
                    return;
                } else {
                    //用户消息
                    List<UserDomain> users = findUsers(user);
                    if (users == null || users.size() <= 0) {
                        //主线程回调
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onAddFailed();
                                }
                            });
                        }
                        return;
                    }
                    UserDomain userDomain = users.get(0);
                    // Example: a stored user row with SsId 42 gives this message uid 42, so a
                    // later loadSystemMessages under the same login finds it.
                    systemMessageDomain.setUid(userDomain.getSsId());
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onAddFailed();
                                }
                            });
                        }
                        return;
                    }
                    //数据库存储
                    systemMessageDao.insertOrReplace(systemMessageDomain);
                    //主线程回调
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAddSuccess();
                            }
                        });
                    }
                }
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 加载系统消息列表
     * 从数据库中查询系统消息，并通过回调返回结果
     * @param listener 系统消息加载回调
     */
    public void loadSystemMessages(ReloadListener listener) {
        // Both branches sort by publishDate ascending. A missing DAO or a logged-in user without a
        // stored row ends in onLoadFailed, while no matching messages still gives onLoaded with an
        // empty list.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain user = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    //游客消息
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onLoadFailed();
                                }
                            });
                        }
                        return;
                    }
                    //游客消息
                    QueryBuilder<SystemMessageDomain> queryBuilder = systemMessageDao.queryBuilder();
                    WhereCondition whereCondition = SystemMessageDomainDao.Properties.uid.eq(0L);
                    QueryBuilder<SystemMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SystemMessageDomain> list = where.orderAsc(SystemMessageDomainDao.Properties.publishDate).list();
                    //主线程回调结果
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onLoaded(list);
                            }
                        });
                    }
                    return;
                } else {
                    List<UserDomain> users = findUsers(user);
                    if (users == null || users.size() <= 0) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onLoadFailed();
                                }
                            });
                        }
                        return;
                    }
                    UserDomain userDomain = users.get(0);
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onLoadFailed();
                                }
                            });
                        }
                        return;
                    }
                    QueryBuilder<SystemMessageDomain> queryBuilder = MessageRepository.this.systemMessageDao.queryBuilder();
                    WhereCondition whereCondition = SystemMessageDomainDao.Properties.uid.eq(userDomain.getSsId());
                    QueryBuilder<SystemMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SystemMessageDomain> list = where.orderAsc(SystemMessageDomainDao.Properties.publishDate).list();
                    //主线程回调结果
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onLoaded(list);
                            }
                        });
                    }
                }
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 保存AI消息
     * 将AI消息数据保存到数据库中
     * @param aiMsgDomain 要保存的AI消息数据
     */
    public void saveAiMessage(AiMsgDomain aiMsgDomain) {
        // There is no callback. Because the cached pool can run tasks in parallel, a
        // loadAiMessages submitted right after this call may run before this insert completes.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    //游客消息
                    if (MessageRepository.this.aiMsgDao == null) {
                        initDao(appContext);
                    }
                }

                // The session summary below needs aiSessionDao as well as aiMsgDao, so initDao is
                // retried when either of them is missing.
                if (MessageRepository.this.aiMsgDao == null
                        || MessageRepository.this.aiSessionDao == null) {
                    initDao(appContext);
                }

                if (MessageRepository.this.aiMsgDao == null) {
                    return;
                }
                // The message row is written before the session summary, so if this insert throws,
                // the summary is left as it was.
                MessageRepository.this.aiMsgDao.insert(aiMsgDomain);
                //会话数据保存
                if (CommonUtils.isNotNullOrEmpty(aiMsgDomain.getSessionId())) {
                    QueryBuilder<AiSessionDomain> queryBuilder = MessageRepository.this.aiSessionDao.queryBuilder();
                    WhereCondition whereCondition = AiSessionDomainDao.Properties.sessionId.eq(aiMsgDomain.getSessionId());
                    QueryBuilder<AiSessionDomain> where = queryBuilder.where(whereCondition);
                    List<AiSessionDomain> aiSessionDomains = where.list();
                    // The first message of a session creates the summary row and copies model id,
                    // SsId and model name; later messages refresh only the latest content, time,
                    // profile path and model name, so model id and SsId stay as first recorded. A
                    // null or empty profile path is stored as an empty string in both cases. If
                    // several summary rows share the id, only the first returned is updated.
                    if (aiSessionDomains.isEmpty()) {
                        AiSessionDomain aiSessionDomain = new AiSessionDomain();
                        aiSessionDomain.setSessionId(aiMsgDomain.getSessionId());
                        aiSessionDomain.setRecentContent(aiMsgDomain.getContent());
                        aiSessionDomain.setRecentMsgTime(aiMsgDomain.getMsgTime());
                        aiSessionDomain.setModelId(aiMsgDomain.getModelId());
                        aiSessionDomain.setSsId(aiMsgDomain.getSsId());
                        aiSessionDomain.setAiProfilePath(CommonUtils.isNullOrEmptyText(aiMsgDomain.getAiProfilePath()) ? "" : aiMsgDomain.getAiProfilePath());
                        aiSessionDomain.setModelName(aiMsgDomain.getModelName());
                        MessageRepository.this.aiSessionDao.insert(aiSessionDomain);
                    } else {
                        //更新数据
                        AiSessionDomain aiSessionDomain = aiSessionDomains.get(0);
                        aiSessionDomain.setRecentContent(aiMsgDomain.getContent());
                        aiSessionDomain.setRecentMsgTime(aiMsgDomain.getMsgTime());
                        aiSessionDomain.setAiProfilePath(CommonUtils.isNullOrEmptyText(aiMsgDomain.getAiProfilePath()) ? "" : aiMsgDomain.getAiProfilePath());
                        aiSessionDomain.setModelName(aiMsgDomain.getModelName());
                        MessageRepository.this.aiSessionDao.update(aiSessionDomain);
                    }
                }
                return;
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * Every caller that finds a null DAO calls this, so it can run more than once; runs are
     * serialized. The helper is created once and reused, and each run opens a new session and
     * overwrites the shared fields. The context argument is not used; appContext is always passed
     * to the helper.
     */
    public synchronized void initDao(Context context) {
        // Any exception from opening the database or building the session is swallowed and the
        // fields keep their earlier values; callers detect a failure only by finding their DAO
        // still null afterwards.
        try {
            // 初始化应用级数据库
            if (dbHelper == null) {
                // The helper is built only once per repository. getWritableDatabase is still
                // called on every run and, once the database is open, hands back that same open
                // database.
                dbHelper = new SystemUserOpenHelper(appContext, "yys-db", null);
            }
            database = dbHelper.getWritableDatabase();
            //应用级别数据库操作对象
            daoMaster = new DaoMaster(database);
            // A fresh session on each run; all DAO fields below are taken from it.
            daoSession = daoMaster.newSession();
            userDao = daoSession.getUserDomainDao();
            //消息表
            systemMessageDao = daoSession.getSystemMessageDomainDao();
            //消息表
            smartMessageDao = daoSession.getSmartMessageDomainDao();
            aiMsgDao = daoSession.getAiMsgDomainDao();
            aiSessionDao = daoSession.getAiSessionDomainDao();
        } catch (Exception e) {
        }
    }

    /**
     * 标记系统消息为已读
     * 将用户的所有系统消息标记为已读状态
     * @param listener 标记完成回调
     */
    public void markSystemMessagesRead(ReloadListener listener) {
        // Rows are updated one at a time, each in its own statement with no surrounding
        // transaction, so a failure partway leaves earlier rows already marked read. A missing DAO
        // reports onMarkFailed.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain user = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    //游客消息
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onMarkFailed();
                                }
                            });
                        }
                        return;
                    }
                    //游客消息
                    QueryBuilder<SystemMessageDomain> queryBuilder = systemMessageDao.queryBuilder();
                    WhereCondition whereCondition = SystemMessageDomainDao.Properties.uid.eq(0L);
                    QueryBuilder<SystemMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SystemMessageDomain> list = where.orderAsc(SystemMessageDomainDao.Properties.publishDate).list();
                    for (SystemMessageDomain messageDomain : list) {
                        messageDomain.setIsRead(true);
                        systemMessageDao.update(messageDomain);
                    }
                    //主线程回调结果
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onMarkSuccess();
                            }
                        });
                    }
                    return;
                } else {
                    List<UserDomain> users = findUsers(user);
                    // Unlike loadSystemMessages, a logged-in user with no stored row counts as
                    // success here: nothing is marked and onMarkSuccess is posted.
                    if (users == null || users.size() <= 0) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onMarkSuccess();
                                }
                            });
                        }
                        return;
                    }
                    UserDomain userDomain = users.get(0);
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }

                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onMarkFailed();
                                }
                            });
                        }
                        return;
                    }
                    QueryBuilder<SystemMessageDomain> queryBuilder = MessageRepository.this.systemMessageDao.queryBuilder();
                    WhereCondition whereCondition = SystemMessageDomainDao.Properties.uid.eq(userDomain.getSsId());
                    QueryBuilder<SystemMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SystemMessageDomain> list = where.list();
                    for (SystemMessageDomain messageDomain : list) {
                        messageDomain.setIsRead(true);
                        systemMessageDao.update(messageDomain);
                    }
                    //主线程回调结果
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onMarkSuccess();
                            }
                        });
                    }
                }
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 查找用户
     * 根据用户标识查找数据库中的用户信息
     * @param user 要查找的用户信息
     * @return 查找到的用户列表
     */
    public List<UserDomain> findUsers(UserDomain user) {
        // Runs on the caller's thread and may open the database through initDao. Every exception,
        // including the one a null user raises at getSsId, is swallowed and the list built so far
        // is returned, so callers here treat an empty result as an unknown user.
        List<UserDomain> users = new ArrayList<>();
        try {
            if (userDao == null) {
                initDao(appContext);
            }
            if (userDao == null) {
                return users;
            }
            //用户缓存
            QueryBuilder<UserDomain> queryBuilder = userDao.queryBuilder();
            // Matches on SsId only, so the result size tells addUserDomain whether the user is
            // stored once, not at all, or more than once.
            WhereCondition whereCondition = UserDomainDao.Properties.SsId.eq(user.getSsId());
            QueryBuilder<UserDomain> where = queryBuilder.where(whereCondition);
            users = where.list();
        } catch (Exception e) {
        }
        return users;
    }

    /**
     * 清空系统消息
     * 删除用户的所有系统消息
     * @param listener 清空完成回调
     */
    public void clearSystemMessages(ReloadListener listener) {
        // deleteInTx removes the whole matched list in one transaction, so the listed rows are
        // deleted together or not at all. An empty match, and a logged-in user with no stored row,
        // both report onClearSuccess; only a missing DAO reports onClearFailed.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                UserDomain user = Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    //游客消息
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onClearFailed();
                                }
                            });
                        }
                        return;
                    }
                    //游客消息
                    QueryBuilder<SystemMessageDomain> queryBuilder = systemMessageDao.queryBuilder();
                    WhereCondition whereCondition = SystemMessageDomainDao.Properties.uid.eq(0L);
                    QueryBuilder<SystemMessageDomain> where = queryBuilder.where(whereCondition);
                    // The sort does not change which rows are deleted; the logged-in branch below
                    // omits it with the same effect.
                    List<SystemMessageDomain> list = where.orderAsc(SystemMessageDomainDao.Properties.publishDate).list();
                    //批量一次性删除
                    systemMessageDao.deleteInTx(list);
                    //主线程回调结果
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClearSuccess();
                            }
                        });
                    }
                    return;
                } else {
                    List<UserDomain> users = findUsers(user);
                    if (users == null || users.size() <= 0) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onClearSuccess();
                                }
                            });
                        }
                        return;
                    }
                    UserDomain userDomain = users.get(0);
                    if (MessageRepository.this.systemMessageDao == null) {
                        initDao(appContext);
                    }
                    if (MessageRepository.this.systemMessageDao == null) {
                        //主线程回调结果
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onClearFailed();
                                }
                            });
                        }
                        return;
                    }
                    QueryBuilder<SystemMessageDomain> queryBuilder = MessageRepository.this.systemMessageDao.queryBuilder();
                    WhereCondition whereCondition = SystemMessageDomainDao.Properties.uid.eq(userDomain.getSsId());
                    QueryBuilder<SystemMessageDomain> where = queryBuilder.where(whereCondition);
                    List<SystemMessageDomain> list = where.list();
                    //批量一次性删除
                    systemMessageDao.deleteInTx(list);
                    //主线程回调结果
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClearSuccess();
                            }
                        });
                    }
                }
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 更新AI消息
     * 将AI消息数据更新到数据库中
     * @param aiMsgDomain 要更新的AI消息数据
     */
    public void insertAiMessage(AiMsgDomain aiMsgDomain) {
        // greenDAO update rewrites the row identified by the entity's key rather than adding one,
        // so the message must already be stored, for example through saveAiMessage. No callback
        // reports the outcome.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Sheng.getInstance().getCurrentUser();
                if (!Sheng.getInstance().isLoggedIn()) {
                    //游客消息
                    if (MessageRepository.this.aiMsgDao == null) {
                        initDao(appContext);
                    }
                }

                if (MessageRepository.this.aiMsgDao == null) {
                    initDao(appContext);
                }
                if (MessageRepository.this.aiMsgDao == null) {
                    return;
                }
                MessageRepository.this.aiMsgDao.update(aiMsgDomain);
                return;
            }
        };
        //提交任务到缓存线程池
        executor.execute(task);
    }

    /**
     * 根据用户ID查找用户
     * 从数据库中查询指定用户ID的用户信息
     * @param userId 要查找的用户ID
     * @return 用户信息，数据库未初始化时返回默认对象（包含用户ID -1）
     */
    public UserDomain findUserById(long userId) {
        // Runs on the caller's thread. load looks up by primary key and yields null when no row
        // has that key, so callers must handle both null and the SsId -1 placeholder returned when
        // the DAO cannot be opened.
        if (userDao == null) {
            initDao(appContext);
        }
        if (userDao != null) {
            // 从数据库中根据用户ID加载用户信息
            UserDomain userDomain = userDao.load(userId);
            return userDomain;
        }
        // 数据库未初始化时，返回默认用户对象
        UserDomain userDomain = new UserDomain();
        userDomain.setSsId(-1L);
        return userDomain;
    }

    /**
     * 添加用户域对象
     * 将用户信息保存到数据库中，如果已存在唯一的用户记录则进行更新操作
     * @param user 要添加或更新的用户信息
     * @return 操作结果：0-操作失败，1-更新或插入成功，其他值-已有记录数 + 1
     */
    public int addUserDomain(UserDomain user) {
        // 记录登录成功日志（不记录登录密钥）
        FileLog.Companion.getInstance().logInfo("addDomain Login success  ");
        // Runs on the caller's thread, and the global current user is set before any database
        // work, so it changes even when 0 is returned. Worked results: no stored row with the
        // user's SsId gives insertOrReplace and returns 1; one row gives update and returns 1; two
        // rows are each re-saved unchanged, then insertOrReplace runs and 3 is returned.
        try {
            // 设置当前用户信息到全局状态
            Sheng.getInstance().setCurrentUser(user);

            // 根据用户信息查找数据库中已存在的用户
            List<UserDomain> users = findUsers(user);
            if (users != null) {
                // A size of 1 can only come from a working userDao, because findUsers returns an
                // empty list when the DAO cannot be opened; update then rewrites the stored row by
                // key from the given user's fields.
                if (1 == users.size()) {
                    // 如果找到唯一匹配的用户记录，执行更新操作
                    userDao.update(user);
                    return 1;
                } else {
                    // 否则对找到的每条旧记录执行保存
                    for (UserDomain u : users) {
                        userDao.save(u);
                    }
                    // 添加新用户记录
                    if (userDao == null) {
                        return 0;
                    }
                    // insertOrReplace overwrites any row with the same primary key, so adding a
                    // user already stored under that key does not throw.
                    userDao.insertOrReplace(user);
                    // 返回旧记录数 + 1
                    return users.size() + 1;
                }
            } else {
                // 查询结果为空时直接插入新用户
                if (userDao == null) {
                    return 0;
                }
                userDao.insertOrReplace(user);
                return 1;
            }
        } catch (Exception e) {
            // 捕获并忽略异常，返回操作失败状态码
            return 0;
        }
    }
}
