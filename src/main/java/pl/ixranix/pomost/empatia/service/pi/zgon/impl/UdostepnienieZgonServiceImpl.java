package pl.ixranix.pomost.empatia.service.pi.zgon.impl;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.action.zgony.FiltrListy;
import pl.ixranix.pomost.empatia.dao.pi.zgon.UdostepnienieZgonDAO;
import pl.ixranix.pomost.empatia.dao.pi.zgon.UdostepnienieZgonOsobaDAO;
import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.empatia.service.pi.zgon.UdostepnienieZgonService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service("udostepnienieZgonService")
@Transactional(readOnly = true)
public class UdostepnienieZgonServiceImpl extends AbstractSpringDAOSupportServiceImpl<UdostepnienieZgon, UUID> implements UdostepnienieZgonService {

    @Autowired
    private UdostepnienieZgonDAO udostepnienieZgonDAO;

    @Autowired
    private UdostepnienieZgonOsobaDAO udostepnienieZgonOsobaDAO;

    /**
     * Hands the DAO to the generic base class after injection; inherited methods depend on it.
     */
    @PostConstruct
    public void daoClassAware(){
        setDaoClass(udostepnienieZgonDAO);
    }

    @Override
    public UdostepnienieZgon znajdzNajnowsze(){
        return udostepnienieZgonDAO.znajdzNajnowsze();
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(UdostepnienieZgon udostepnienie, Set<Osoba> zgony){
        // The sharing is saved first so each person entry can point at it through its composite
        // id.
        udostepnienieZgonDAO.zapisz(udostepnienie);
        for(Osoba z : zgony){
            // Writes the sharing into each entry's key, so every entry is saved under this
            // sharing; the passed objects are changed.
            z.getId().setUdostepnienie(udostepnienie);
            udostepnienieZgonOsobaDAO.zapisz(z);
        }
    }

    /**
     * Paging parameters go to the DAO unchecked; a null filter is passed on as is.
     */
    @Override
    public Map.Entry<Integer, List<UdostepnienieZgon>> znajdzWszystkie(Integer strona, Integer ileNaStronie, @Nullable FiltrListy filtr){
        return udostepnienieZgonDAO.znajdzWszystkie(strona, ileNaStronie, filtr);
    }
}
