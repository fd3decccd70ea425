<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="tresc" value="${actionBean.wydruk}"/><c:set var="css" value="${actionBean.decyzja.szablonWydruku.css}"/>
<%@ include file="/jsp/decyzja/wydruk/dokument.jspf" %>
