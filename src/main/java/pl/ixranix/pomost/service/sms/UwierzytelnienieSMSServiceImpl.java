package pl.ixranix.pomost.service.sms;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.sms.UwierzytelnienieDAO;
import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default; writes need an override on the method.
 */
@Service
@Transactional(readOnly = true)
public class UwierzytelnienieSMSServiceImpl extends AbstractSpringDAOSupportServiceImpl<Uwierzytelnienie, Long> implements UwierzytelnienieSMSService {

	@Autowired
	private UwierzytelnienieDAO uwierzytelnienieDAO;

	/**
	 * Runs after injection, so uwierzytelnienieDAO is set before it is handed to the generic base;
	 * base operations called earlier would have no DAO.
	 */
	@PostConstruct
	public void daoClassAware() {
		setDaoClass(uwierzytelnienieDAO);
	}
}
