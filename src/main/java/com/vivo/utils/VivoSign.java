/*
 * Builds vivo payment info from an OrderBean. getSignature gathers the order and role fields into
 * a map and signs it with the app key through PayUtils. createPayInfo copies the same fields into
 * a VivoPayInfo along with that signature and an external user id. The map keys and builder fields
 * must stay in step, because the signature is computed from the map while the builder sends each
 * field on its own.
 */
package com.vivo.utils;

import com.vivo.bean.OrderBean;
import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class VivoSign {
	/**
	 * 注意：请根据实际参与签名的参数名称进行修改
	 */
	public static String getSignature(OrderBean orderBean) {
		HashMap<String, String> arguments = new HashMap<String, String>();
		// appId comes from Parms, not from the order, and is signed along with the order fields.
		arguments.put("appId", Parms.GAME_APP_ID);// appId必须传递
		arguments.put("cpOrderNumber", orderBean.getCpOrderNumber());
		arguments.put("extInfo", orderBean.getExtInfo());
		arguments.put("notifyUrl", orderBean.getNotifyUrl());
		arguments.put("orderAmount", orderBean.getOrderAmount());
		arguments.put("productDesc", orderBean.getProductDesc());
		arguments.put("productName", orderBean.getProductName());

		// -----直接传递RoleInfoBean对象中的各个属性
		arguments.put("balance", orderBean.getRoleInfoBean().getBalance());
		arguments.put("vip", orderBean.getRoleInfoBean().getVip());
		arguments.put("level", orderBean.getRoleInfoBean().getLevel());
		arguments.put("party", orderBean.getRoleInfoBean().getParty());
		arguments.put("roleId", orderBean.getRoleInfoBean().getRoleId());
		arguments.put("roleName", orderBean.getRoleInfoBean().getRoleName());
		arguments.put("serverName", orderBean.getRoleInfoBean().getServerName());

		// The map and the app key go to PayUtils, whose result is returned unchanged as the
		// signature string.
		return PayUtils.getVivoSign(arguments, Parms.APP_KEY);
	}

	public static VivoPayInfo createPayInfo(String extUid, OrderBean orderBean) {
		// The signature is computed inside this chain from the same orderBean, so any change to
		// the order fields must be made before this call.
		VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder().setAppId(Parms.GAME_APP_ID) // 必传
				.setCpOrderNo(orderBean.getCpOrderNumber()).setExtInfo(orderBean.getExtInfo())
				.setNotifyUrl(orderBean.getNotifyUrl()).setOrderAmount(orderBean.getOrderAmount())
				.setProductDesc(orderBean.getProductDesc()).setProductName(orderBean.getProductName())
				.setBalance(orderBean.getRoleInfoBean().getBalance())
				.setVipLevel(orderBean.getRoleInfoBean().getVip())
				.setRoleLevel(orderBean.getRoleInfoBean().getLevel())
				.setParty(orderBean.getRoleInfoBean().getParty())
				.setRoleId(orderBean.getRoleInfoBean().getRoleId())
				.setRoleName(orderBean.getRoleInfoBean().getRoleName())
				.setServerName(orderBean.getRoleInfoBean().getServerName()).setVivoSignature(getSignature(orderBean))
				.setExtUid(extUid) // 回调接口ByCP需要
				.build();
		return vivoPayInfo;
	}
}
