<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Wydruk listy wypłat (wersja 5)</h2>
<c:set var="kolumna" value=""/>
<%@ include file="/WEB-INF/jsp/lista_wydruk.jspf" %>
<c:if test="${sessionScope.ListaWyplatForm.drukujKwituje}"><p>Kwituję odbiór: ........................................</p></c:if>
<c:if test="${sessionScope.ListaWyplatForm.drukujSporzadzil}"><p>Sporządził: ........................................</p></c:if>
