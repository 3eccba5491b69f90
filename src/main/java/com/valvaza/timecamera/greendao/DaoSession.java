/*
 * Holds one DAO per entity for a single database connection. The constructor clones each DAO
 * config from DaoMaster's map, gives the clone its own identity scope and builds the DAO on it. It
 * then registers the DAO under its entity class, so the base session's generic methods can route
 * an entity to the right DAO. clear empties the scopes, and the getters expose the DAOs. Instances
 * are obtained through DaoMaster.newSession.
 */
package com.valvaza.timecamera.greendao;

import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.CardBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies, so cached entities are never shared between sessions.
     */
    private final DaoConfig albumDateBeanDaoConfig;
    private final DaoConfig cardBeanDaoConfig;
    private final DaoConfig picInfoBeanDaoConfig;
    private final DaoConfig vipStatusBeanDaoConfig;

    /**
     * Created once in the constructor and reused for the life of the session.
     */
    private final AlbumDateBeanDao albumDateBeanDao;
    private final CardBeanDao cardBeanDao;
    private final PicInfoBeanDao picInfoBeanDao;
    private final VipStatusBeanDao vipStatusBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null if DaoMaster did not register this DAO class, and clone then throws
        // NullPointerException.
        albumDateBeanDaoConfig = daoConfigMap.get(AlbumDateBeanDao.class).clone();
        // type decides caching; for example, IdentityScopeType.None keeps no cache.
        albumDateBeanDaoConfig.initIdentityScope(type);

        cardBeanDaoConfig = daoConfigMap.get(CardBeanDao.class).clone();
        cardBeanDaoConfig.initIdentityScope(type);

        picInfoBeanDaoConfig = daoConfigMap.get(PicInfoBeanDao.class).clone();
        picInfoBeanDaoConfig.initIdentityScope(type);

        vipStatusBeanDaoConfig = daoConfigMap.get(VipStatusBeanDao.class).clone();
        vipStatusBeanDaoConfig.initIdentityScope(type);

        // Passing this ties each DAO to the session, as the session-aware constructors require.
        albumDateBeanDao = new AlbumDateBeanDao(albumDateBeanDaoConfig, this);
        cardBeanDao = new CardBeanDao(cardBeanDaoConfig, this);
        picInfoBeanDao = new PicInfoBeanDao(picInfoBeanDaoConfig, this);
        vipStatusBeanDao = new VipStatusBeanDao(vipStatusBeanDaoConfig, this);

        // Lets session-level calls that take an entity find its DAO by the entity's class.
        registerDao(AlbumDateBean.class, albumDateBeanDao);
        registerDao(CardBean.class, cardBeanDao);
        registerDao(PicInfoBean.class, picInfoBeanDao);
        registerDao(VipStatusBean.class, vipStatusBeanDao);
    }

    public void clear() {
        // Forgets cached entities, so the next load reads fresh rows instead of returning held
        // instances.
        albumDateBeanDaoConfig.clearIdentityScope();
        cardBeanDaoConfig.clearIdentityScope();
        picInfoBeanDaoConfig.clearIdentityScope();
        vipStatusBeanDaoConfig.clearIdentityScope();
    }

    public AlbumDateBeanDao getAlbumDateBeanDao() {
        return albumDateBeanDao;
    }

    public CardBeanDao getCardBeanDao() {
        return cardBeanDao;
    }

    public PicInfoBeanDao getPicInfoBeanDao() {
        return picInfoBeanDao;
    }

    public VipStatusBeanDao getVipStatusBeanDao() {
        return vipStatusBeanDao;
    }

}
