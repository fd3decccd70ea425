package pl.ixranix.pomost.edoreczenia.service;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.edoreczenia.dao.WiadomoscDAO;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc;
import pl.ixranix.pomost.edoreczenia.rest.wiadomosc.dto.WiadomoscWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default; write methods need their own Transactional override.
 */
@Service
@Transactional(readOnly = true)
public class WiadomoscServiceImpl extends AbstractSpringDAOSupportServiceImpl<Wiadomosc, String> implements WiadomoscService {

  private final WiadomoscDAO wiadomoscDAO;

  public WiadomoscServiceImpl(@Autowired WiadomoscDAO wiadomoscDAO) {
    this.wiadomoscDAO = wiadomoscDAO;
  }

  /**
   * Runs after construction so the injected DAO is in place before the generic base class is
   * handed it.
   */
  @PostConstruct
  public void daoClassAware() {
    setDaoClass(wiadomoscDAO);
  }

  @Override
  public Strona<Wiadomosc> wyszukaj(WiadomoscWyszukiwanie wyszukiwanie) {
    return wiadomoscDAO.wyszukaj(wyszukiwanie);
  }

}
