package pl.ixranix.pomost.util;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

public class CompilerReport {
	
	/**
	 * Compiles one report from a path relative to the working directory into a .jasper file beside
	 * it.
	 */
	public static void main(String[] args) {
		try {
			JasperCompileManager.compileReportToFile("./reports/src/rejestr1.jrxml");
		} catch (JRException e1) {			
			e1.printStackTrace();
		}
	}

}
