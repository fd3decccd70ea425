package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.swiadczenia.realizacje.RealizacjaDAOImpl;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.service.RealizacjaSwiadczeniaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service
@Transactional(readOnly = true)
public class RealizacjaSwiadczeniaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Realizacja, Integer> implements RealizacjaSwiadczeniaService {

	/**
	 * Injected as the concrete RealizacjaDAOImpl class, not an interface, and handed to the base
	 * class in daoClassAware.
	 */
	@Autowired
	private RealizacjaDAOImpl realizacjaDAO;

	@PostConstruct
	public void daoClassAware() {
		setDaoClass(realizacjaDAO);
	}

}
