package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.UsamodzielnienieDAO;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.ZakresDzialan;
import pl.ixranix.pomost.service.UsamodzielnienieService;

/**
 * The DAO field has package access, so code in this package can replace it without going through
 * the setter.
 */
public class UsamodzielnienieServiceImpl implements UsamodzielnienieService {

	UsamodzielnienieDAO usamodzielnienieDAO;
	
	@Override
	public List findUsamodzielnienia(Rodzina r) {
		
		return usamodzielnienieDAO.findUsamodzielnienia(r);
	}

	/**
	 * @return the usamodzielnienieDAO
	 */
	public UsamodzielnienieDAO getUsamodzielnienieDAO() {
		return usamodzielnienieDAO;
	}

	/**
	 * @param usamodzielnienieDAO the usamodzielnienieDAO to set
	 */
	public void setUsamodzielnienieDAO(UsamodzielnienieDAO usamodzielnienieDAO) {
		this.usamodzielnienieDAO = usamodzielnienieDAO;
	}


	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.UsamodzielnienieService#save(pl.ixranix.pomost.orm.IPrUsamodzielniania)
	 */
	@Override
	public void save(IPrUsamodzielniania progUs) {
		
		usamodzielnienieDAO.save(progUs);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.UsamodzielnienieService#remove(pl.ixranix.pomost.orm.IPrUsamodzielniania)
	 */
	@Override
	public void remove(IPrUsamodzielniania prog) {
		usamodzielnienieDAO.remove(prog);
		
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.UsamodzielnienieService#getProgramById(java.lang.Integer)
	 */
	@Override
	public IPrUsamodzielniania getProgramById(Integer idProgra) {
		
		return usamodzielnienieDAO.getProgramById(idProgra);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.UsamodzielnienieService#refresh(pl.ixranix.pomost.orm.IPrUsamodzielniania)
	 */
	@Override
	public void refresh(IPrUsamodzielniania aktualizacjaIpru) {
		usamodzielnienieDAO.refresh(aktualizacjaIpru);
		
	}

	@Override
	public void remove(ZakresDzialan dzialan) {
		usamodzielnienieDAO.remove(dzialan);
		
	}

}
