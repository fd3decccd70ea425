package pl.ixranix.pomost.empatia.service.zadania.impl;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.zadania.WysylkaDAO;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.service.zadania.WysylkaService;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service
@Transactional(readOnly = true)
public class WysylkaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Wysylka, UUID> implements WysylkaService {

    @Autowired
    private WysylkaDAO wysylkaDAO;

    /**
     * Called after injection so the generic base class gets its DAO before any inherited method
     * runs.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(wysylkaDAO);
    }

    @Override
    public Map.Entry<Integer, List<Wysylka>> findByForm(KomunikatForm kf) {
        return wysylkaDAO.findByForm(kf);
    }

}
