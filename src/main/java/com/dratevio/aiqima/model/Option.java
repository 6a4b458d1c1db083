/*
 * Holds one rider: player id and name, an identity number, the owning user id and a checked flag.
 * Setters store values as given.
 */
package com.dratevio.aiqima.model;

import java.io.Serializable;

/** 骑马人 (rider, ChooseNamesResponseHandler) */
public class Option implements Serializable {

	/**
	 * idNumber is a String, so leading zeros and any letters in it are kept.
	 */
	private String idNumber;
	private int playerId;
	private String playerName;
	private String userId;
	private boolean checked;

	public String getIdNumber() { return idNumber; }
	public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
	public int getPlayerId() { return playerId; }
	public void setPlayerId(int playerId) { this.playerId = playerId; }
	public String getPlayerName() { return playerName; }
	public void setPlayerName(String playerName) { this.playerName = playerName; }
	public void setUserId(String userId) { this.userId = userId; }
	public boolean isChecked() { return checked; }
	public void setChecked(boolean checked) { this.checked = checked; }
}
