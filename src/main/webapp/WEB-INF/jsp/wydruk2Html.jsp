<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeń osób w roku <c:out value="${wydrukiPdfForm.rok}"/></h2>
<p>Data wydruku: <c:out value="${dzisiajData}"/></p>
<c:set var="wiersze" value="${tabelka}"/>
<%@ include file="/WEB-INF/jsp/wydruki_wspolne.jspf" %>
