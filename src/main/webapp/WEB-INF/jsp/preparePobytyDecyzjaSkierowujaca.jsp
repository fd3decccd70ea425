<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="dalejAkcja" value="/preparePobyty3Etapy"/><c:set var="dalejReqCode" value="setupPobytDecyzjaSkierowujaca"/><c:set var="dalejOpis" value="Decyzja kierująca do domu pomocy społecznej"/>
<%@ include file="/WEB-INF/jsp/decyzja/dalej.jspf" %>
