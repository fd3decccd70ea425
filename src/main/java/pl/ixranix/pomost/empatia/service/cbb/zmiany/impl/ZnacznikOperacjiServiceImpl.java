package pl.ixranix.pomost.empatia.service.cbb.zmiany.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.action.cbb.zmiany.FiltrListy;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZnacznikOperacjiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZnacznikOperacjiService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Wires the marker DAO into the generic base service and adds queries specific to markers.
 */
@Service
@Transactional(readOnly = true)
public class ZnacznikOperacjiServiceImpl extends AbstractSpringDAOSupportServiceImpl<ZnacznikOperacji, Integer> implements ZnacznikOperacjiService {

    @Autowired
    private ZnacznikOperacjiDAO znacznikOperacjiDAO;

    @PostConstruct
    public void daoClassAware() {
        // Must run before any inherited generic method is used, since those methods act on the DAO
        // registered here.
        setDaoClass(znacznikOperacjiDAO);
    }

    @Override
    public ZnacznikOperacji znajdzNajstarszyWgStanu(ZnacznikOperacji.Stan stan) {
        return znacznikOperacjiDAO.znajdzNajstarszyWgStanu(stan);
    }

    @Override
    public Map.Entry<Integer, List<ZnacznikOperacji>> znajdzWszystkie(@Nonnull Integer strona, @Nonnull Integer ileNaStronie, @Nullable Obiekt obiekt, @Nullable FiltrListy filtr) {
        // The page number and page size go to the DAO unchanged. Their base and allowed range come
        // from the DAO.
        return znacznikOperacjiDAO.znajdzWszystkie(strona, ileNaStronie, obiekt, filtr);
    }
}
