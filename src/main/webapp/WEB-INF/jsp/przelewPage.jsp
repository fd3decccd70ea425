<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Polecenie przelewu</h2>
<c:set var="pz" value="${requestScope.przelew}"/>
<%@ include file="/WEB-INF/jsp/lista_przekaz.jspf" %>
<logic:present name="idListy" scope="session"><p><html:link action="/przelewyGraficznie?reqCode=drukuj2Przelewy" paramId="idListy" paramName="idListy" paramScope="session">Przelewy listy</html:link></p></logic:present>
