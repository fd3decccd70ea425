package pl.ixranix.pomost.util;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.converters.SqlDateConverter;

/**
 * Klasa narzędziowa umożliwiająca zapisanie i odtworzenie ustawień konwerterów.
 */
public class BeanUtils {

	private static Converter sqlDateConverter;
	private static Converter juDateConverter;
	private static Converter stringConverter;

	
	/**
	 * Keeps the current date converters so they can be restored later, then registers ones built
	 * with a null default value.
	 */
	public static void saveDefaultsConvertersSetNew(){
		//zapamiętuje bieżące konwertery dat i rejestruje SqlDateConverter i JUtilDateConverter
		sqlDateConverter = ConvertUtils.lookup(java.sql.Date.class);
		ConvertUtils.register(new SqlDateConverter(null), java.sql.Date.class);
		juDateConverter = ConvertUtils.lookup(java.util.Date.class);
		ConvertUtils.register(new JUtilDateConverter(null), java.util.Date.class);		
	}
	public static void restoreDefaultConverters(){
		if(sqlDateConverter != null) ConvertUtils.register(sqlDateConverter, java.sql.Date.class);
		// Registered even when null, unlike the sql.Date converter above.
		ConvertUtils.register(juDateConverter, java.util.Date.class);		
	}
	/**
	 * Calls must pair with restoreConvertersDateTosSqlString. The registrations are static and
	 * global, so nested or concurrent pairs overwrite the saved converters.
	 */
	public static void saveConvertersDateToSqlString(){
		stringConverter = ConvertUtils.lookup(String.class);
		ConvertUtils.register(new StringConverter(), String.class);		
		saveDefaultsConvertersSetNew();		
	}
	public static void restoreConvertersDateTosSqlString(){
		restoreDefaultConverters();
		ConvertUtils.register(stringConverter, String.class);
	}	
}
