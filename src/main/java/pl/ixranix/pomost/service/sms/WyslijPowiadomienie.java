package pl.ixranix.pomost.service.sms;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.sms.StatusWysylkiDecyzjiDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.sms.StatusWysylkiDecyzji;

/**
 * Ties sending an SMS for a Decyzja to persisting its outcome.
 */
@Service
@Transactional(readOnly = true)
public class WyslijPowiadomienie {

	@Autowired
	private WyslijSMSService wysylkaSMSService;

	@Autowired
	private StatusWysylkiDecyzjiDAO statusWysylkiDecyzjiDAO;

	/**
	 * Needs a writable transaction because the class default is read-only; joins a caller's
	 * transaction if one exists.
	 */
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void wyslij(Decyzja decyzja, WyslijSMSService.ParametryWysylki parametry) {
		// The send step catches ClientException and SmsapiException itself, so a failed send still
		// yields a status, marked BLAD, which is saved too.
		StatusWysylkiDecyzji statusWysylki = wysylkaSMSService.wyslij(decyzja, parametry);
		statusWysylkiDecyzjiDAO.zapisz(statusWysylki);
	}

}
