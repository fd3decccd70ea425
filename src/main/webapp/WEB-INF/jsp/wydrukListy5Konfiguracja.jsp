<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Ustawienia wydruku listy (wersja 5)</h2>
<html:form action="/wydrukListyWyplat">
<html:hidden property="reqCode" value="preparePrint5Wydruk"/>
<html:hidden property="idListy"/>
<p>Liczba wierszy <html:text property="ileWierszy" size="4"/></p>
<p><label><html:checkbox property="drukujKwituje"/> Drukuj „kwituję odbiór”</label></p>
<p><label><html:checkbox property="drukujSporzadzil"/> Drukuj „sporządził”</label></p>
<p><html:submit value="Drukuj"/></p>
</html:form>
