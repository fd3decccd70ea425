package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.KorektaDAO;
import pl.ixranix.pomost.orm.Korekta;
import pl.ixranix.pomost.service.KorektaService;

/**
 * Service for corrections; every call goes to the injected KorektaDAO.
 */
public class KorektaServiceImpl implements KorektaService {

	private KorektaDAO korektaDAO;

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.KorektaService#getById(java.lang.Integer)
	 */
	public Korekta getById(Integer id) {
		return korektaDAO.getById(id);
	}

	public KorektaDAO getKorektaDAO() {
		return korektaDAO;
	}

	public void setKorektaDAO(KorektaDAO korektaDAO) {
		this.korektaDAO = korektaDAO;
	}

	public void save(Korekta korekta) {
		korektaDAO.save(korekta);		
	}

	public List findByListaId(Integer id) {
		return korektaDAO.findByListaId(id);
	}

	public void remove(Korekta korekta) {
		korektaDAO.remove(korekta);
		
	}

	public List find(String numerKorekty, String nazwaKorekty,
			String dataKorektyOd, String dataKorektyDo) {
		// Date bounds arrive as strings and are passed on unparsed, so their format is checked by
		// the DAO, if at all.
		return korektaDAO.find(numerKorekty, nazwaKorekty, dataKorektyOd, dataKorektyDo);
	}
	
 

}
