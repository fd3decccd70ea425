package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.DawnyKomunikatDAO;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.DawnyKomunikat;
import pl.ixranix.pomost.service.DawnyKomunikatService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over DawnyKomunikatDAO.
 */
@Service("dawnyKomunikatService")
@Transactional(readOnly = true)
public class DawnyKomunikatServiceImpl extends AbstractSpringDAOSupportServiceImpl<DawnyKomunikat, Integer> implements DawnyKomunikatService {

    @Autowired
    private DawnyKomunikatDAO dawnyKomunikatDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs once after injection. The base class and findByForm then work through the same DAO
        // instance.
        setDaoClass(dawnyKomunikatDAO);
    }

    @Override
    public Map.Entry<Integer, List<DawnyKomunikat>> findByForm(KomunikatForm komunikatForm) {
        // The form is passed as is, so the query built from it depends only on the DAO. It runs in
        // the read-only transaction.
        return dawnyKomunikatDAO.findByForm(komunikatForm);
    }
}
