package pl.ixranix.pomost.action.sprawozdania;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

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
	/**
	 * SprawozdanieDAOJDBC is no Spring bean: it works on a connection given to it, which is taken
	 * from the pool for the query and given back, as the report actions do.
	 */
	@Autowired
	private DataSource dataSource;
	private List<Object[]> resultSet;
		
	public Resolution listaNiezgodnosci() throws SQLException {
        // Each Object[] is one raw row from the DAO query, and the JSP reads it through
        // getResultSet.
        try (Connection con = dataSource.getConnection()) {
            resultSet = new SprawozdanieDAOJDBC(con).walidacjaPosilkiPOSILEK_05();
        }
		return new ForwardResolution("/jsp/sprawozdania/walidacjaPOSILEK_05/result.jsp");
	}
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public List<Object[]> getResultSet() {
		return resultSet;
	}

	public void setResultSet(List<Object[]> obiekty) {
		this.resultSet = obiekty;
	}
}
