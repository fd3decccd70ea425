package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.PowiatDAO;
import pl.ixranix.pomost.orm.Powiat;
import pl.ixranix.pomost.service.PowiatService;

/**
 * Service that forwards every call to the injected PowiatDAO. The setter must run before any other
 * method, or each call throws a NullPointerException.
 */
public class PowiatServiceImpl implements PowiatService
{

	// FIELDS

	private PowiatDAO powiatDAO;

	// GETTERS & SETTERS

	public PowiatDAO getPowiatDAO()
	{
		return powiatDAO;
	}

	public void setPowiatDAO(PowiatDAO powiatDAO)
	{
		this.powiatDAO = powiatDAO;
	}
	
	public List findAll()
	{
		return powiatDAO.findAll();
	}
	
	public Powiat findById(String id)
	{
		return powiatDAO.findById(id);
	}
	
	public void remove(String id)
	{
		powiatDAO.remove(id);
	}
	
	public Integer save(Powiat powiat)
	{
		return powiatDAO.save(powiat);
	}

	/**
	 * The voivodeship key is passed to the DAO unchanged, and the DAO alone decides how it
	 * matches.
	 */
	public List<Powiat> findByWoj(String woj) {
		return powiatDAO.findByWoj(woj);
	}
}
