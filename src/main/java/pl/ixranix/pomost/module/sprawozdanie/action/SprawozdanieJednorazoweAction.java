package pl.ixranix.pomost.module.sprawozdanie.action;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.util.formBuilder.UniversalDAOJDBC;

/**
 * Fills a five-row by ten-column grid of report cells, one SQL file per cell, and passes it to the
 * view as "tabelka".
 */
public class SprawozdanieJednorazoweAction extends SecureDispatchAction {

	private static final Logger log = LoggerFactory.getLogger(SprawozdanieJednorazoweAction.class);
	
	private UniversalDAOJDBC universalDAOJDBC;
	
    public ActionForward formularz(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception {
        return mapping.findForward("sprawozdanie");
    }
    
    public ActionForward sprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception {
    	
        request.getServletContext();
    	
   		Map<String, Object> tabelka = Maps.newHashMap();

   		for (int _wiersz = 1; _wiersz <= 5; _wiersz++) {
   			for (int _kolumna = 1; _kolumna <= 10; _kolumna++) {
   				List<List<Object>> _dane = queryResult(_wiersz, _kolumna);
        		// Columns 1-2 and 9-10 take the first value of the first data row. Columns 3-8
        		// take the number of data rows.
        		switch (_kolumna) {
        		case 1:
        		case 2:
	   				tabelka.put(komorka(_wiersz, _kolumna), ilosc(_dane));
	   				break;
        		case 9:
        		case 10:
        			tabelka.put(komorka(_wiersz, _kolumna), kwota(_dane));
        			break;
        		default:
	   				tabelka.put(komorka(_wiersz, _kolumna), liczbaRekordow(_dane));        			
        			break;
        		}
   			}
   		}
    	
    	request.setAttribute("tabelka", tabelka);
    	
        return mapping.findForward("sprawozdanie");
    }

    private BigDecimal kwota(@Nonnull List<List<Object>> data) {
    	return ilosc(data);
    }

    // pierwsza wartość pierwszego wiersza danych (wiersz 0 to nagłówek)
    private BigDecimal ilosc(@Nonnull List<List<Object>> data) {
		// Row 0 is the header. With no data row an empty list is used, so the result falls back to
		// ZERO.
		List<Object> _rekord = FluentIterable.from(data).skip(1).first().or(ImmutableList.of());
		// A value that is null or not a BigDecimal yields ZERO.
		Object _wartosc = FluentIterable.from(_rekord).first().orNull(); 
		return _wartosc instanceof BigDecimal ? (BigDecimal) _wartosc : BigDecimal.ZERO;
    }
    
    private int liczbaRekordow(@Nonnull List<List<Object>> data) {
    	// Does not count the header row. An empty result, including one from a failed query, gives
    	// 0.
    	return Math.max(0, data.size() - 1);
    }

	/**
	 * Reads the SQL for one cell and executes it. An SQLException is logged and becomes an empty
	 * result, while an IOException propagates.
	 */
	private List<List<Object>> queryResult(@Nonnull Integer wiersz, @Nonnull Integer kolumna) throws IOException {
		String _plik = plik(wiersz, kolumna);
		try (InputStream _plikStream = servlet.getServletContext().getResourceAsStream(_plik)) {
			return universalDAOJDBC.execute(IOUtils.toString(_plikStream));
		} catch (SQLException e) {
			log.error("{}", e);
			return ImmutableList.of();
		}
	}
    
    private String plik(@Nonnull Integer wiersz, @Nonnull Integer kolumna) {
        // For example row 3, column 10 gives /sprawozdania/jednorazowe/sql/w_03_k_10.sql.
        return String.format("/sprawozdania/jednorazowe/sql/%s.sql", komorka(wiersz, kolumna));
    }
    
    private String komorka(@Nonnull Integer wiersz, @Nonnull Integer kolumna) {
    	// The same key names the view map entry and the SQL file, for example w_03_k_10.
    	return String.format("w_%s_k_%s", paddingLeft2(wiersz), paddingLeft2(kolumna));
    }
    
    /**
     * Single digits get a leading zero so that names stay two digits wide; 10 and above are left
     * unchanged.
     */
    private String paddingLeft2(@Nonnull Integer num) {
    	return (num < 10 ? "0" : "") + num;
    }

	public void setUniversalDAOJDBC(UniversalDAOJDBC universalDAOJDBC) {
		this.universalDAOJDBC = universalDAOJDBC;
	}

}
