package pl.ixranix.pomost.empatia.service.waw.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.waw.ZestawWAWDAO;
import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service("zestawWawService")
@Transactional(readOnly = true)
public class ZestawWAWServiceImpl extends AbstractSpringDAOSupportServiceImpl<ZestawWAW, String> implements ZestawWAWService {

    @Autowired
    private ZestawWAWDAO zestawWawDAO;

    /**
     * Runs after field injection, so the DAO is set before the base class's generic methods use
     * it.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(zestawWawDAO);
    }

    /**
     * Delegates straight to the DAO; paging rules live there.
     */
    @Override
    public Map.Entry<Integer, List<ZestawWAW>> listaZestawow(int strona) {
        return zestawWawDAO.listaZestawow(strona);
    }

}
