package unnamed;

/** Rules for fitting a guest list into rooms; held by RoomsConfig for GuestListToRoomConfig. */
public class RoomGuestConfigUseCase {
}
