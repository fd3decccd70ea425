package pl.ixranix.pomost.util.formBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Exports a list of rows (each a list of cell values) to an Excel sheet.
 */
public class ExcelExport {
	
	/**
	 * An empty list still writes one empty sheet.
	 */
	public static void toXLS (List row, String path) throws IOException {
		
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("arkusz");	
		HSSFRow xlsRow;
		int j, i;
		i = 0;

		Iterator rows = row.iterator();

		while (rows.hasNext()) {
			xlsRow = sheet.createRow ((short)i);
				
				// Each element of the outer list must itself be a List, or this throws
				// ClassCastException.
				Iterator cols = ((List) rows.next()).iterator();
				
				j = 0;
				while (cols.hasNext()){
					HSSFCell cell = xlsRow.createCell ((short)j);
					Object o = cols.next();
					// Every value becomes a text cell via toString(), so numbers are stored as
					// strings, and a null value throws NullPointerException.
					cell.setCellValue (o.toString());
					j++;
					}
			i++;
			}

		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(path);
			wb.write(fileOut);
		} finally {
			if (fileOut != null) {
				fileOut.close();
			}
		}
	}
	
/**
 * The caller writes or streams the returned workbook.
 */
public static HSSFWorkbook toXLS (List row) throws IOException {
		
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("arkusz");	
		HSSFRow xlsRow;
		int j, i;
		i = 0;
		
		Iterator rows = row.iterator();
		
		while (rows.hasNext()){
			xlsRow = sheet.createRow ((short)i);
				
				Iterator cols = ((List) rows.next()).iterator();
				
			j = 0;
			while (cols.hasNext()){
				HSSFCell cell = xlsRow.createCell ((short)j);
				Object o = cols.next();
				cell.setCellValue (o.toString());
				j++;
				}
			i++;
			}
		
		return wb;
	}
	
}
