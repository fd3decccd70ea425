package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.PobytDpsDAO;
import pl.ixranix.pomost.orm.PobytDps;
import pl.ixranix.pomost.service.PobytDpsService;

/**
 * Plain delegate; rodzaj is passed unchanged to the DAO to select the stay type.
 */
public class PobytDpsServiceImpl implements PobytDpsService {
	private PobytDpsDAO pobytDpsDAO;
	
	public PobytDps findById(Integer idPobytu) {
		return pobytDpsDAO.findById(idPobytu);
	}

	public List findPobytByKlientId(Integer id, int rodzaj) {
		return pobytDpsDAO.findPobytByKlientId(id, rodzaj);
	}
	
	public void savePobyt(PobytDps pobytDps)
	{
		pobytDpsDAO.savePobyt(pobytDps);
	}

	public void remove(PobytDps pobyt ) {
		pobytDpsDAO.remove(pobyt);
	}
	
	public PobytDpsDAO getPobytDpsDAO() 
	{
		return pobytDpsDAO;
	}

	public void setPobytDpsDAO(PobytDpsDAO pobytDpsDAO)
	{
		this.pobytDpsDAO = pobytDpsDAO;
	}
}
