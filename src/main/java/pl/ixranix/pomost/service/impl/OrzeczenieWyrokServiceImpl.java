package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.OrzeczenieWyrokDAO;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;

/**
 * Cleans the placement note and the ruling id before delegating storage to the DAO.
 */
public class OrzeczenieWyrokServiceImpl implements OrzeczenieWyrokService {

	private OrzeczenieWyrokDAO orzeczenieWyrokDAO;
	
	
	public OrzeczenieWyrokDAO getOrzeczenieWyrokDAO()
	{
		return orzeczenieWyrokDAO;
	}

	public void setOrzeczenieWyrokDAO(OrzeczenieWyrokDAO orzeczenieWyrokDAO)
	{
		this.orzeczenieWyrokDAO = orzeczenieWyrokDAO;
	}

	public void save(OrzeczenieWyrokSadu owSadu) {
		if (owSadu.getInformacjeNtUmieszczenia()!=null)
			owSadu.setInformacjeNtUmieszczenia(owSadu.getInformacjeNtUmieszczenia().trim());
		
		// Text over 200 characters is cut to its first 199, so a 250-character note is stored as
		// 199 characters.
		if (owSadu.getInformacjeNtUmieszczenia()!=null && owSadu.getInformacjeNtUmieszczenia().length()>200)
			owSadu.setInformacjeNtUmieszczenia(owSadu.getInformacjeNtUmieszczenia().substring(0, 199));
		
		// Mozemy przekazac null, wtedy do bazy idzie takze NULL a nie 0
		if (owSadu.getIdOrzecz()!=null && owSadu.getIdOrzecz().intValue()==0)
			owSadu.setIdOrzecz(null);
		
		orzeczenieWyrokDAO.save(owSadu);
	}

	public OrzeczenieWyrokSadu getById(Integer idWyroku) {
		return orzeczenieWyrokDAO.getById(idWyroku);
	}

	public List findByRodzina(Rodzina r) {
		return orzeczenieWyrokDAO.findByRodzina(r);
	}
	
	/**
	 * Builds a Rodzina holding only the id, so the DAO lookup must rely on that id and nothing
	 * else.
	 */
	public List findByIdRodziny(Integer idRz){
		Rodzina r = new Rodzina();
		r.setIdRodziny(idRz);
		
		return orzeczenieWyrokDAO.findByRodzina(r);
	}

	public void remove(OrzeczenieWyrokSadu ows) {
		orzeczenieWyrokDAO.remove(ows);
	}

	public void refresh(OrzeczenieWyrokSadu owSadu)
	{
		orzeczenieWyrokDAO.refresh(owSadu);
	}

	public List findByIdRodziny(Integer idRodziny, short placowka)
	{
		Rodzina r=new Rodzina();
		r.setIdRodziny(idRodziny);
		return orzeczenieWyrokDAO.findByRodzina(r,placowka);
		
	}
	public OrzeczenieWyrokSadu findLastByRodzinaAndDziecko(Rodzina rr,Osoba osoba)
	{
		return orzeczenieWyrokDAO.findLastByRodzinaAndDziecko(rr,osoba);
	}
}
