package pl.ixranix.pomost.action.sprawozdania;

import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.impl.SprawozdanieDAOJDBC;

/**
 * Action that runs the POSILEK_05 meal-report validation and forwards the mismatching rows to a
 * JSP for display.
 */
public class DozywianieWalidacjaActionBean extends MainActionBean {
	@Autowired
	private SprawozdanieDAOJDBC sprawozdanieDAOJDBC;
	private List<Object[]> resultSet;
		
	public Resolution listaNiezgodnosci() {
        // Each Object[] is one raw row from the DAO query, and the JSP reads it through
        // getResultSet.
        resultSet = sprawozdanieDAOJDBC.walidacjaPosilkiPOSILEK_05();
		return new ForwardResolution("/jsp/sprawozdania/walidacjaPOSILEK_05/result.jsp");
	}
	
	public void setSprawozdanieDAOJDBC(SprawozdanieDAOJDBC sprawozdanieDAOJDBC) {
		this.sprawozdanieDAOJDBC = sprawozdanieDAOJDBC;
	}

	public List<Object[]> getResultSet() {
		return resultSet;
	}

	public void setResultSet(List<Object[]> obiekty) {
		this.resultSet = obiekty;
	}
}
