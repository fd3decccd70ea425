<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/AnalizujWniosek"/><c:set var="dalejReqCode" value="prepareUtrzymanieDzRzPIECZA"/><c:set var="dalejOpis" value="Decyzja: utrzymanie dziecka w rodzinie zastępczej"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
