package pl.ixranix.pomost.action;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;

/**
 * The przenies event returns a forward to an empty path and never uses osobaRodzinaDAO.
 */
public class PrzeniesOsobyRodzinaActionBean extends MainActionBean{
	OsobaRodzinaDAO osobaRodzinaDAO;
	
	
	public Resolution przenies(){
		return new ForwardResolution("");
	}
	
	
}
