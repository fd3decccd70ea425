package pl.ixranix.pomost.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class FileUtils
{
	public static final String directoryName = "sprawozdania";
	public static final String directoryWzory = "wzory";
	public static final String counterDirectory = "counters";
	public static final String wzorFileName = "wzor.wzr";
	public static final String wzorStopkiFileName = "stopkaListy.wzr";

	public static boolean checkExists(String katalog)
	{
		boolean katalogIstnieje = false;
		File file = new File(katalog);
		katalogIstnieje = file.exists();
		return katalogIstnieje;
	}
	
	public static File[] getAllFilesFromCatalog(String katalog)
	{
		File files[] = new File[1];
		File directory = new File(katalog);
		// listFiles returns null if the path is not a directory or cannot be read; the array
		// created above is discarded.
		files = directory.listFiles();
		return files;
	}
	
	public static File[] getXmlFilesFromCatalog(String katalog)
	{
		File files[] = new File[1];
		File directory = new File(katalog);
		files = directory.listFiles(new XmlFilter());
		return files;
	}
	
	/**
	 * Zapisuje tresc (tekst) w pliku
	 * @param nazwa nazwa pliku
	 * @param tekst
	 */
	public static void saveFile(String nazwa, String tekst)
	{
		BufferedWriter br = null;
		FileWriter fw = null;
		
		try
		{
			fw = new FileWriter(nazwa);
			br = new BufferedWriter(fw);
			br.write(tekst);
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				// Closing the BufferedWriter flushes buffered text; it must happen before the
				// FileWriter is closed or the text may be lost.
				if( br != null )
					br.close();
				if (fw != null)
					fw.close();
			}
			catch (IOException e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Odczytuje plik i zwraca tresc
	 * @param nazwa nazwa pliku
	 * @return
	 */
	public static String readFile(String nazwa)
	{
		String tmp = "";
		File file = null;
		FileReader fr = null;
		StringBuffer sb = new StringBuffer();
		BufferedReader br = null;
		
		try
		{
			file = new File(nazwa);
			// A missing file yields an empty string, the same as an empty or unreadable file.
			if(!file.exists())
				return tmp;
				fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			while (( line = br.readLine()) != null)
			{
				// readLine drops line terminators, so the returned text has all lines joined with
				// no separators.
				sb.append(line);
			}
			tmp = sb.toString();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(br != null)
					br.close();
				if(fr != null)
					fr.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return tmp;
	}
	
	/**
	 * rowna sie cp nazwaPlikuZrodlowego sciezkaDocelowa
	 * @param nazwaPlikuZrodlowego
	 * @param sciezkaDocelowa
	 * @return true jesli sie udalo
	 * @throws IOException
	 */
	public static boolean fileCopy(String nazwaPlikuZrodlowego,String sciezkaDocelowa) throws IOException
	{
		File inputFile = new File(nazwaPlikuZrodlowego);
		File doKatalog = new File(sciezkaDocelowa);
		if ( !inputFile.exists() || !inputFile.isFile() ) { System.out.print("\n metoda fileCopy nie istnieje plik lub nie jest plikiem kopiowany plik "+nazwaPlikuZrodlowego.toString()+" do katalogu : "+sciezkaDocelowa.toString()); return false;}
		if ( !doKatalog.exists() || !doKatalog.isDirectory() ) { System.out.print("\n metoda fileCopy nie istnieje katalog docelowy lub nie jest katalogiem, kopiowany plik "+nazwaPlikuZrodlowego.toString()+" do katalogu : "+sciezkaDocelowa.toString()); return false; }
		if ( !doKatalog.canWrite() ) { System.out.print("\n metoda fileCopy problem z zapisem do katalogu docelowego, kopiowany plik "+nazwaPlikuZrodlowego.toString()+" do katalogu : "+sciezkaDocelowa.toString()); return false; }
		// The target keeps the source file name inside the destination directory.
		File outputFile = new File(sciezkaDocelowa+File.separator+inputFile.getName());
		// An existing target is deleted first; if deletion fails the copy is abandoned and false
		// is returned.
		if( outputFile.exists() )
			if( !outputFile.delete() ) return false;
		FileInputStream fis = new FileInputStream(inputFile);
		FileOutputStream fos = new FileOutputStream(outputFile);
		FileChannel fcin = fis.getChannel();
		FileChannel fcout = fos.getChannel();
		long size = fcin.size();
		System.out.println("\n Kopiuje plik ("+inputFile.toString()+" rozmiar: "+size+"B.) do "+sciezkaDocelowa.toString()+"    Czekaj ...");
		// A single transferFrom may move fewer bytes than requested; the size check below is what
		// reports a short copy.
		fcout.transferFrom(fcin, 0, size);
		System.out.println(" Plik skopiowany . Sprawdzam zgodnosc rozmiar\u00f3w");
		// On this early return the channels and streams are not closed, and neither are they when
		// transferFrom or size throws.
		if ( size != fcout.size() ) { System.out.println("\n Rozna wielkosc pliku nowego blad !!!"); return false; }
		fcout.close(); fcin.close(); fos.close(); fis.close();
		System.out.print(" Rozmiar OK");
		return true;
	}
	
	/**
	 * kopiowanie drzewa katalogow ze sciezki zrodlowej do sciezki docelowej
	 * @param sourcePath
	 * @param tmpPath
	 * @param destPath
	 * @throws Exception
	 */
	public static void copyTree(String sourcePath,String tmpPath,String destPath) throws Exception
	{
		File temp = new File(sourcePath+File.separator+tmpPath);
		// Entries that cannot be read are skipped, not just missing ones.
		if ( !temp.exists() || !(temp.canRead()) ) { System.out.print("\nblad"); return; }
		if (temp.isFile())
		{
			File cel = new File(destPath);
			if( !cel.exists() || !cel.isDirectory() )
				System.out.println("\nKatalog docelowy nie istnieje lub nie jest katalogiem");
			cel = new File(destPath+File.separator+tmpPath);
			if ( cel.exists() )cel.delete();
			// fileCopy is given the parent of the target, since it takes a directory and appends
			// the file name itself.
			fileCopy(temp.toString(),cel.getParent());
		}
		if (temp.isDirectory())
		{
			// Unlike the file branch, no separator is inserted here, so destPath must end with one
			// for subdirectories to land inside it.
			File cel = new File(destPath+tmpPath);
			if ( !cel.exists() )cel.mkdirs();
			String[] files = temp.list();
			// The tree is walked depth first; tmpPath grows by one name per level, always relative
			// to sourcePath.
			int liczbaPlikow = files.length;
			for ( int ii=0; ii < liczbaPlikow; ii++ )
				copyTree(sourcePath,tmpPath+File.separator+files[ii],destPath);
		}
	}
	
	/**
	 * Wykonuje copy bazy db z nazwa dbName w sciezcie sourcePath do
	 * destPath — kopia docelowa; dodatkowo zapisuje kopie w katalogu
	 * KOPIA_DB opisanym data i godzina
	 * @param sourcePath
	 * @param dbName
	 * @param destPath
	 * @throws Exception
	 */
	public static void dbCopy(String sourcePath,String dbName,String destPath) throws Exception
	{
		File db = new File(sourcePath+File.separator+dbName);
		if ( db.exists() && db.isFile() == true )
		{
			Calendar d = Calendar.getInstance();
			// Calendar.MONTH is zero-based and HOUR is the 12-hour clock, so 3 p.m. on 5 March
			// 2024 gives "2024_2_5__3_0_0", the same name as 3 a.m. Copies an hour or so apart can
			// land in one folder, where fileCopy replaces the older file.
			String ndata = (d.get(Calendar.YEAR)+"_"+d.get(Calendar.MONTH)+"_"+d.get(Calendar.DAY_OF_MONTH)+"__"+d.get(Calendar.HOUR)+"_"+d.get(Calendar.MINUTE)+"_"+d.get(Calendar.SECOND));
			File destinationKopia = new File(sourcePath+File.separator+"KOPIA_DB"+File.separator+ndata);
			if ( !destinationKopia.exists() ) destinationKopia.mkdirs();
			// The timestamped backup is written first, so a failure copying to destPath still
			// leaves a backup. Both boolean results are ignored.
			fileCopy(db.toString(),destinationKopia.toString());
			fileCopy(db.toString(),destPath);
		}
		else System.out.print("\nblad");
	}
	

	
	/**
	 * metoda koponjuje strumienie
	 * @param in
	 * @param out
	 * @throws IOException
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException
	{
		int c;
		while ((c = in.read()) != -1) out.write(c); 
	}
	
	/**
	 * metoda kopijuje uzywajac bufloru
	 * @param in
	 * @param out
	 * @throws Exception
	 */
	public static void bufferedStreamCopy(InputStream in, OutputStream out) throws Exception
	{
		byte[] buf = new byte[1024]; 
		int n = 0;
		// The loop stops on a zero-length read as well as at end of stream -1.
		while ((n = in.read(buf)) > 0) 
			out.write(buf, 0, n);
	}
    
    
    /**
    * Returns the path to the "wzorce" template directory relative to the
    * application's root directory, creating the directory if it is missing.
    */
	public static String getDecyzjeTemplatesPath(HttpServletRequest request) {
       System.getProperty("file.separator");
       // getRealPath can return null when the application is not unpacked on disk, and the path
       // then starts with "null".
       String path = new File(request.getRealPath("/"), "wzorce").getPath();
       File file = new File(path);
       // mkdir creates only the last level; a failure is ignored and the path is still returned.
       if (!file.exists()) file.mkdir();
       return path;
    }
	
	
	
    /**
     * zwraca liste plikow (samych plikow bez podkatalogow)
     * z katalogu o sciezce directoryPath
     * 	  
     * @param directoryPath
     * @return List of File 
     * @throws Exception
     */    
    public static List getFilesFromDirectory(String directoryPath) throws Exception {

    	List filesList = new ArrayList();
    	File file = new File(directoryPath);
    	File[] files = null;
    	File tmp = null;
    	
    	if (!file.isDirectory()) {
			// The message names getDirectoriesFromDirectory although this is
			// getFilesFromDirectory.
			throw new Exception("directoryPath w getDirectoriesFromDirectory w FileUtils nie jest katalogiem");
		}
    	
    	files = file.listFiles();
    	// listFiles can still return null, for example on an I/O error or missing permission, even
    	// after the isDirectory check.
    	for (int i=0;i<files.length;i++)
    	{
    		tmp=files[i];
    		if (tmp.isFile()) {
				filesList.add(tmp);
			}
    	}
    	return filesList;
    	
    }
    
    /**
     * zwraca liste podkatalogow
     * z katalogu o sciezce directoryPath
     * 	  
     * @param directoryPath
     * @return List of File directory
     * @throws Exception
     */    
    public static List getDirectoriesFromDirectory(String directoryPath) throws Exception {

    	List directories = new ArrayList();
    	File file = new File(directoryPath);
    	File[] files = null;
    	File tmp = null;
    	
    	if (!file.isDirectory()) {
			throw new Exception("directoryPath w getDirectoriesFromDirectory w FileUtils nie jest katalogiem");
		}
    	
    	files = file.listFiles();
    	for (int i=0;i<files.length;i++)
    	{
    		tmp=files[i];
    		if (tmp.isDirectory()) {
    			directories.add(tmp);
			}
    	}
    	return directories;
    	
    }
}
