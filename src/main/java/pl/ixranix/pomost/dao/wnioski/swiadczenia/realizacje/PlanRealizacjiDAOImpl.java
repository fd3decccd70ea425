package pl.ixranix.pomost.dao.wnioski.swiadczenia.realizacje;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;

/**
 * Named bean, so injection by this name picks this class over any other bean of the same type.
 */
@Repository("WniosekPlanRealizacjiDAO")
public class PlanRealizacjiDAOImpl extends AbstractSpringDAOImpl<PlanRealizacji, Integer> implements PlanRealizacjiDAO {

  @Autowired
  private SessionFactory sessionFactory;

  public PlanRealizacjiDAOImpl() {
    // The entity class is passed up so the generic DAO knows which mapped type it queries.
    super(PlanRealizacji.class);
  }

  /**
   * Runs after field injection, so sessionFactory is set by the time it is handed to the base
   * class; a constructor call would see null.
   */
  @PostConstruct
  public void sessionFactoryAware() {
    setSessionFactory(sessionFactory);
  }
}
