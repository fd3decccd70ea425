package pl.ixranix.pomost.service.wnioski.swiadczenia.realizacje;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wnioski.swiadczenia.realizacje.PlanRealizacjiDAO;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over the application realisation plan DAO (bean "WniosekPlanRealizacjiDAO").
 */
@Service("wniosekPlanRealizacjiService")
@Transactional(readOnly = true)
public class PlanRealizacjiServiceImpl extends AbstractSpringDAOSupportServiceImpl<PlanRealizacji, Integer> implements PlanRealizacjiService {

    /**
     * The bean named WniosekPlanRealizacjiDAO is injected, not just any bean of the type.
     */
    @Autowired
    @Qualifier("WniosekPlanRealizacjiDAO")
    private PlanRealizacjiDAO planRealizacjiDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Must run before the inherited methods are used, since they work through this DAO.
        setDaoClass(planRealizacjiDAO);
    }
}
